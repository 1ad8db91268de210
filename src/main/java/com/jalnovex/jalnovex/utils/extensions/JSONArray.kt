package com.jalnovex.jalnovex.utils.extensions

import com.jalnovex.jalnovex.utils.callback.CompletionBlock
import org.json.JSONArray
import org.json.JSONObject

/**
 * Hands each object of the array to the block in order; elements that are not objects are skipped.
 */
fun JSONArray.forEach(block: CompletionBlock<JSONObject>) {
    for (index in 0 until length()) {
        optJSONObject(index)?.let { block.onComplete(it) }
    }
}
