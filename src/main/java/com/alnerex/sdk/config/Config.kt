/*
 * Holds a constant key string and a function returning a fixed string.
 */
package com.alnerex.sdk.config

object Config {

    const val KEY = "com.alnerex.sdk"

    fun pass() = "questions-sample-pass"
}
