/*
 * Helpers for dialog display: one reports how full external storage is as a percent string, the
 * other wraps a string in a colored span over its full length.
 */
package app.ui.tabs.dialog

import android.os.Environment
import android.os.StatFs
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import java.math.BigDecimal
import java.math.RoundingMode

object StorageUtils {
    
    // Used share of external storage in percent, truncated to two decimals.
    fun getStorageUsagePercent(): String {
        val path = Environment.getExternalStorageDirectory().path
        val statFs = StatFs(path)
        val totalBlocks = statFs.blockCount.toLong()
        val availableBlocks = statFs.availableBlocks.toLong()
        val blockSize = statFs.blockSize.toLong().toDouble()
        // Block size cancels out, leaving 1 minus available over total; 250 of 1000 blocks free
        // gives "75.0%".
        val usedPercentage = (1 - blockSize * availableBlocks / (totalBlocks * blockSize)) * 100
        // DOWN truncates, so 75.678 becomes 75.67 and never rounds up.
        val rounded = BigDecimal(usedPercentage).setScale(2, RoundingMode.DOWN).toDouble()
        return "$rounded%"
    }
    
    fun colorText(value: String, borderColor: Int): SpannableStringBuilder {
        val stringBuilder = SpannableStringBuilder()
        stringBuilder.append(value)
        
        stringBuilder.setSpan(ForegroundColorSpan(borderColor), 0, stringBuilder.length, 34)
        
        return stringBuilder
    }
}
