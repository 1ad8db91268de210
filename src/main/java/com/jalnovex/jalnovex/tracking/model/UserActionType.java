/*
 * Holds the string labels for user action kinds as static fields, giving tracking code one shared
 * value per action name.
 */
package com.jalnovex.jalnovex.tracking.model;

public class UserActionType {
    public static String tap = "tap";
    public static String seen = "seen";
    public static String clickout = "clickout";
    public static String valueChanged = "valueChanged";
    public static String slide = "slide";
    public static String selectAll = "selectAll";
    public static String deselectAll = "deselectAll";
}
