/*
 * Callbacks for advancing, going back, and reaching the end of stories.
 */
package com.jalnovex.jalnovex.stories.listener

interface StoriesListener {
    fun onNextStory()
    fun onPreviousStory()
    fun onStoriesEnded()
}
