/*
 * Builds WelcomeElement values that differ only in the onboarding flag, text and message, and
 * checks which ones asOnBoardElement turns into an onboarding page.
 */
package com.jalnovex.jalnovex.model.welcomeelement

import com.jalnovex.jalnovex.ui.onboard.OnBoardType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The onboarding page made from a welcome element, and when there is none. */
@RunWith(RobolectricTestRunner::class)
class WelcomeElementTest {

    /**
     * Every standard-flow field is null, so only the id and the onboarding fields can shape the
     * page.
     */
    private fun element(flow: Boolean?, text: String?, message: String?) = WelcomeElement(
        id = 7, onboardFlow = flow, onboardFlowImage = "https://img/x.png", onboardFlowMessage = message,
        onboardFlowText = text, onboardFlowCta = null, standardFlow = null, standardFlowImage = null,
        standardFlowText = null, standardFlowMessage = null, standardFlowCta = null, recurringStandardFlow = null,
    )

    @Test
    fun asOnBoardElement() {
        // A null flag still gives a page, with text as title, message as description and the
        // onboarding image as image.
        val page = element(null, "Hello", "<b>Welcome</b>").asOnBoardElement()!!
        assertEquals(7, page.id)
        assertEquals("Hello", page.title)
        assertEquals("<b>Welcome</b>", page.description)
        assertEquals("https://img/x.png", page.image)
        assertEquals(OnBoardType.WELCOME_ELEMENT, page.type)

        // An explicit false flag, an empty text or a null message each give no page.
        assertNull(element(false, "Hello", "<b>Welcome</b>").asOnBoardElement())
        assertNull(element(true, "", "<b>Welcome</b>").asOnBoardElement())
        assertNull(element(true, "Hello", null).asOnBoardElement())
    }
}
