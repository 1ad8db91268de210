package com.meta.hotel.base.model

import java.io.Serializable

/** A chip or paragraph of a property page section: its text and the style it is drawn with. */
class FloatingElement(val style: Int, val value: String) : Serializable
