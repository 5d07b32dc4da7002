/*
 * Builds random alphanumeric strings from one shared SecureRandom; each character is picked
 * uniformly from the 62 characters in CHARS.
 */
package com.dorvevo.module_picture_tools.http.intercept

import java.security.SecureRandom

/** Random request nonces. */
object GeneratorUtil {
    private const val CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
    private val random = SecureRandom()

    /** length characters from [a-zA-Z0-9]. */
    fun randomSequence(length: Int): String =
        String(CharArray(length) { CHARS[random.nextInt(CHARS.length)] })
}
