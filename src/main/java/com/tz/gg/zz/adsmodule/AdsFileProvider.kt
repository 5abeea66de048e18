/*
 * Registers BaseFileProvider under this package's class name and adds no members of its own.
 */
package com.tz.gg.zz.adsmodule

import sdk.ads.provider.BaseFileProvider

class AdsFileProvider : BaseFileProvider()
