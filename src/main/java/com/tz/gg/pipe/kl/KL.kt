/*
 * ARouter provider contract exposing a mutable enabled flag and an optional PhraseViewModel
 * config.
 */
package com.tz.gg.pipe.kl

import app.common.base.deeplink.PhraseViewModel
import com.alibaba.android.arouter.facade.template.IProvider

interface KL : IProvider {
    var isEnabled: Boolean

    val config: PhraseViewModel?
}
