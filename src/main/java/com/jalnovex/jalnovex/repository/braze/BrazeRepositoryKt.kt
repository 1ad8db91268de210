/*
 * Holds the preference keys and Braze SDK settings (API keys, endpoint, Firebase sender ID) that
 * BrazeRepository reads.
 */
package com.jalnovex.jalnovex.repository.braze

const val JETUSER_ALIAS = "jetuser"
const val USED_BRAZE_BEFORE = "usedBrazeBefore"

const val BRAZE_PROD_API_KEY = "YOUR_BRAZE_PROD_API_KEY"
const val BRAZE_DEV_API_KEY = "YOUR_BRAZE_DEV_API_KEY"
const val BRAZE_ENDPOINT = "sdk.fra-02.braze.eu"
const val BRAZE_FIREBASE_SENDER_ID = "YOUR_FIREBASE_SENDER_ID"
