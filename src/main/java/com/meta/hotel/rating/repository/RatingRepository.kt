package com.meta.hotel.rating.repository

/** The app-rating prompt's state for the hotel screens; the search graph hands it to the property page. */
class RatingRepository
