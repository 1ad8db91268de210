package com.jalnovex.jalnovex.utils.others

import com.bumptech.glide.load.Key
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * Glide cache key of an image version: the same url with a new version is loaded again. The
 * version defaults to the current day, so cached images are refreshed daily.
 */
class GlideIntegerVersionSignature(private val version: Int = (System.currentTimeMillis() / 86_400_000L).toInt()) : Key {

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ByteBuffer.allocate(Integer.SIZE / 8).putInt(version).array())
    }

    override fun equals(other: Any?): Boolean = other is GlideIntegerVersionSignature && other.version == version

    override fun hashCode(): Int = version
}
