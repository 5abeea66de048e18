/*
 * Returns a new ScenesManager on each call; INSTANCE exposes one shared factory as a static field.
 */
package com.vellafen.sceneslib.manager.scenes

class ScenesManagerFactory : () -> Any {

    override fun invoke(): Any {
        return ScenesManager()
    }

    companion object {
        @JvmField
        val INSTANCE = ScenesManagerFactory()
    }
}
