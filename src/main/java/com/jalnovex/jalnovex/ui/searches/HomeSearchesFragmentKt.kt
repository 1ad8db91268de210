/*
 * Caps how many searches each home list shows.
 */
@file:JvmName("HomeSearchesFragmentKt")

package com.jalnovex.jalnovex.ui.searches

const val LIMIT = 10
