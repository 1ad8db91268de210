/*
 * Marker type with no members that dispatchEvent takes as its event.
 */
package com.jalnovex.jalnovex.tracking.event

interface Event
