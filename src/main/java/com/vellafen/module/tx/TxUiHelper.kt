package com.vellafen.module.tx

import android.text.SpannableStringBuilder
import app.core.file.util.FileDeleter
import app.mine.model.AccountInfo
import app.support.text.codec.impl.StringDecoder

object TxUiHelper {

    enum class GRADE { Perfect, Health, Warn }

    /** 小于 1 MB 为 Perfect, 1 MB - 50 MB 为 Health, 更大为 Warn */
    fun getCleanLevel(size: Long): GRADE = when {
        size < 1024L * 1000L -> GRADE.Perfect
        size < 1024L * 1024L * 50L -> GRADE.Health
        else -> GRADE.Warn
    }

    fun appendFileSize(builder: SpannableStringBuilder, size: Long): SpannableStringBuilder =
        builder.append(StringDecoder.decode(byteArrayOf(), 132))
            .append(FileDeleter.formatSize(size))
            .append(FileDeleter.formatUnit(size))

    fun buildSizeText(incrBytes: Long, totalSize: Long): CharSequence =
        SpannableStringBuilder()
            .append(FileDeleter.formatSize(totalSize))
            .append(FileDeleter.formatUnit(totalSize))
            .append(StringDecoder.decode(byteArrayOf(), 61))
            .append(FileDeleter.formatSize(incrBytes.coerceAtLeast(0L)))
            .append(FileDeleter.formatUnit(incrBytes.coerceAtLeast(0L)))

    /** 清理页头部动画: name 为图片资源目录, domain 为动画文件 */
    fun accountInfoFor(type: Int): AccountInfo = AccountInfo(
        name = StringDecoder.decode(byteArrayOf(), 1000 + type),
        domain = StringDecoder.decode(byteArrayOf(), 2000 + type)
    )
}
