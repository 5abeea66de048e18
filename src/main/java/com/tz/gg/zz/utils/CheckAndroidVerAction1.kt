/*
 * A singleton () -> Unit callback whose invocation does nothing.
 */
package com.tz.gg.zz.utils

object CheckAndroidVerAction1: () -> Unit{
    override operator fun invoke() {}
}
