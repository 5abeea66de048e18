package com.tz.gg.pipe.web

import android.content.res.Resources
import app.route.PageCallback
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * ARouter provider that returns a PageCallback to handle pages for a given base URL.
 */
interface WebViewInterruptServer : IProvider {
    @Throws(Resources.NotFoundException::class)
    fun getInterruptHandler(baseUrl: String): PageCallback
}
