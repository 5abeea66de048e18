/*
 * Returns a new, empty LinkedHashMap on each call; INSTANCE is one shared, stateless factory.
 */
package com.vellafen.sceneslib.manager.scenes

class LinkedHashMapFactory : () -> Any {

    override fun invoke(): Any {
        return LinkedHashMap<Any, Any>()
    }

    companion object {
        @JvmField
        val INSTANCE = LinkedHashMapFactory()
    }
}
