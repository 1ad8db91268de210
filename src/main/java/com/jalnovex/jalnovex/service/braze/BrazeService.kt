package com.jalnovex.jalnovex.service.braze

/**
 * The backend service handed to the Braze tracker. The tracker sends its events through the Braze
 * SDK, so it calls no endpoint of it.
 */
interface BrazeService
