/*
 * Hands out the shared Gson instance of the base app component as a zero-argument function.
 */
package com.mc.cpyr.wxsdk

import com.google.gson.Gson
import core.data.base.framework.component.registry.ComponentRegistry

object BaseComponentProvider: () -> Gson{

    override fun invoke(): Gson {
        return ComponentRegistry.baseAppComponent.provide()
    }
}
