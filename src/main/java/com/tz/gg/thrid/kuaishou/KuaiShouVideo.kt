package com.tz.gg.thrid.kuaishou

import android.content.Context
import app.ad.host.StringTriple
import app.ad.host.supplier.FragmentSupplier
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * ARouter provider that builds a FragmentSupplier for a video from a context and a StringTriple,
 * or returns null.
 */
interface KuaiShouVideo : IProvider {
    fun createVideo(context: Context, intent: StringTriple): FragmentSupplier?
}
