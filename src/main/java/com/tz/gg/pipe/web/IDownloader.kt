/*
 * Declares an ARouter-provided download service taking a URL, plus a code-and-message result type.
 */
package com.tz.gg.pipe.web

import com.alibaba.android.arouter.facade.template.IProvider

interface IDownloader : IProvider {

    data class Result2(
            val code: Int,
            val message: String
    )

    fun download(url: String)
}
