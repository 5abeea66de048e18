package app.ads.tabs

import android.content.Context
import app.common.ui.base.host.component.HostComponent

/** The host a list page is made for: its activity's context. */
class ActivityProvider(override val context: Context) : HostComponent
