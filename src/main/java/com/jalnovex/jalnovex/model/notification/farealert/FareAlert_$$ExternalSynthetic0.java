/*
 * Declares an empty public class that holds no fields or methods.
 */
package com.jalnovex.jalnovex.model.notification.farealert;

public class FareAlert_$$ExternalSynthetic0 {}
