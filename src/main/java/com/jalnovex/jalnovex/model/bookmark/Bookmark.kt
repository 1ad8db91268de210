package com.jalnovex.jalnovex.model.bookmark

import java.io.Serializable

/**
 * Base of the saved elements (flight bookmarks).
 */
open class Bookmark : Serializable
