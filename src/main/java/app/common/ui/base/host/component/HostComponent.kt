/*
 * Exposes a nullable Context, so every caller must handle null.
 */
package app.common.ui.base.host.component

import android.content.Context

interface HostComponent {
    val context: Context?
}
