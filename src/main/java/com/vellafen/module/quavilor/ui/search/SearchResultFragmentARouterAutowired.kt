/*
 * Router injector that copies one string from SearchResultFragment's arguments bundle into its
 * searchKey field.
 */
package com.vellafen.module.quavilor.ui.search

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import app.router.core.common.launcher.RouterProvider
import app.text.decode.core.common.StringDecoder

/**
*  自动生成的 AutoWired 文件，请勿修改
*/
class `SearchResultFragment$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = RouterProvider.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SearchResultFragment
		// getArguments()!! throws when the fragment has no arguments bundle.
		substitute.searchKey = substitute.getArguments()!!.getString(StringDecoder.decode(byteArrayOf(), 107))
    }
}
