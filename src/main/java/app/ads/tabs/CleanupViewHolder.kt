/*
 * Pairs a host component with a name; @JvmField exposes both as plain Java fields.
 */
package app.ads.tabs

import app.common.ui.base.host.component.HostComponent

class CleanupViewHolder(@JvmField val component: HostComponent, @JvmField val nameSource: String)
