/*
 * Fills EmbedWebFragment's title, webUrl and extJs from its arguments Bundle when ARouter injects
 * it, reading each as a String under its own key.
 */
package com.tz.gg.pipe.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EmbedWebFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as EmbedWebFragment
        // arguments!! throws if the fragment was created without arguments; a missing key yields
        // null.
        target.title = target.arguments!!.getString(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 231))
        target.webUrl = target.arguments!!.getString(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 104))
        target.extJs = target.arguments!!.getString(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 93))
    }
}
