package com.meta.core.shared

import com.bumptech.glide.load.Key
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * A Glide cache signature made of one version number: images loaded under another version are
 * fetched again.
 */
class GlideIntegerVersionSignature(private val version: Int = 1) : Key {

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ByteBuffer.allocate(Integer.BYTES).putInt(version).array())
    }

    override fun equals(other: Any?): Boolean = other is GlideIntegerVersionSignature && other.version == version

    override fun hashCode(): Int = version
}
