/*
 * ARouter provider contract for a news feed. One method returns an embeddable FragmentHost or
 * null, one opens news for a category directly, and one wraps a given Fragment.
 */
package com.tz.gg.thrid.ttnews

import android.content.Context
import androidx.fragment.app.Fragment
import app.ad.host.listener.FragmentHost
import com.alibaba.android.arouter.facade.template.IProvider

interface ToutiaoNews : IProvider {
    fun getNewsView(
        adPos: String, poa: String, poc: String, anchor: String, xxlt: String, kshb: String
    ): FragmentHost?

    fun openNews(
        context: Context?, category: String, poa: String, appId: String, isEarlyHeadUp: Boolean
    )

    fun wrapFragment(fragment: Fragment): Fragment
}
