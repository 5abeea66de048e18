/*
 * Fills a per-key status map when constructed, from a JSON string list read from a session header,
 * and renders it as text. The init block restores the header name, fetches and lowercases the
 * list, and stores one of two decoded statuses for every key. toString reads them back through
 * statusOf.
 */
package com.app.core.ads.online.config

import app.config.online.SessionManager
import com.support.codec.core.strings.StringDecoder
import java.util.Locale
import security.strings.StringCipher
import utils.json.core.JsonUtils

internal class LazyFactory : ImageFilterGroup() {
    override fun toString(): String {
        // Joins entries as label:status, using the key itself when labels has no entry.
        return keys.joinToString { key ->
            val value = labels[key] ?: key
            val status = if (statusOf(key) == StringDecoder.decode(byteArrayOf(), 82)) {
                StringCipher.decode(byteArrayOf(), 220)
            } else {
                StringCipher.decode(byteArrayOf(), 27)
            }
            "$value:$status"
        }
    }

    init {
        // The header name is XOR-chained byte by byte; unwind it from the end
        val headerName = byteArrayOf()
        // Walking downward means each byte is xored with a predecessor that is still encoded.
        for (index in 16 downTo 1) {
            headerName[index] = (headerName[index].toInt() xor headerName[index - 1].toInt()).toByte()
        }
        headerName[0] = (headerName[0].toInt() xor 135).toByte()

        // An empty header value skips parsing and yields an empty list, so every key receives the
        // second status. Values are lowercased with the default locale before matching.
        val includedLanguages = SessionManager.getHeader(
            String(headerName, Charsets.UTF_8)
        ).takeIf { it.isNotEmpty() }?.let { JsonUtils.parseList(it, String::class.java) }
            ?.map { it.lowercase(Locale.getDefault()) } ?: emptyList()

        keys.forEach {
            val status = if (it in includedLanguages) {
                StringCipher.decode(byteArrayOf(), 201)
            } else {
                StringCipher.decode(byteArrayOf(), 200)
            }
            statuses[it] = status
        }
    }
}
