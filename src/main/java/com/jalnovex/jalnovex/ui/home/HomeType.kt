/*
 * Two home screen variants: DEFAULT and NPN.
 */
package com.jalnovex.jalnovex.ui.home

enum class HomeType {
    DEFAULT,
    NPN
}
