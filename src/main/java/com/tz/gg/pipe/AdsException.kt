/*
 * Exception carrying an integer error code beside its message; toString prints both.
 */
package com.tz.gg.pipe

/** Failure of an ad/page pipeline step, with the step's error code. */
class AdsException(val code: Int, message: String) : Exception(message) {
    override fun toString(): String = "AdsException(code=$code, message=$message)"
}
