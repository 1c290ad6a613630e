/*
 * Derives a 256-bit key from a password and salt using PBKDF2 with HMAC-SHA1 and 1000 iterations.
 */
package com.alnerex.sdk

import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

object CryptoHelper {

    fun generateKeyFromPassword(password: String, salt: String): SecretKey = SecretKeyFactory
        .getInstance("PBKDF2WithHmacSHA1")
        .generateSecret(PBEKeySpec(password.toCharArray(), salt.toByteArray(), 1000, 256))
}
