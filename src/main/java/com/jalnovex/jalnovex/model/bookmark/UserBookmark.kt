package com.jalnovex.jalnovex.model.bookmark

import java.io.Serializable

/**
 * A saved element as a row of the user's list shows it.
 */
class UserBookmark<T>(val bookmark: T?) : Serializable
