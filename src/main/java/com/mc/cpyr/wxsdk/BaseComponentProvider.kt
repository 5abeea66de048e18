package com.mc.cpyr.wxsdk

import core.data.base.framework.component.registry.ComponentRegistry

object BaseComponentProvider: () -> Any?{

    override fun invoke(): Any? {
        return ComponentRegistry.baseAppComponent.provide()
    }
}
