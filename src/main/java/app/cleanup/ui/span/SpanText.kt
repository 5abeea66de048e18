/*
 * Top-level forwards to StorageUtils for colored text and the storage usage percent string.
 */
package app.cleanup.ui.span

import android.text.SpannableStringBuilder
import app.ui.tabs.dialog.StorageUtils

fun colorText(value: String, color: Int): SpannableStringBuilder = StorageUtils.colorText(value, color)

fun getStorageUsagePercent(): String = StorageUtils.getStorageUsagePercent()
