/*
 * Builds signed request query strings. buildCommonParams gathers app, device and time fields, and
 * signRequest sorts a list by key, hashes it together with the app key and appends the hash.
 * buildQueryString joins pairs as key=value, optionally dropping empty values and one excluded
 * key, and createLogger supplies the logger for the debug output.
 */
package app.config.online

import android.provider.Settings
import app.base.di.baseAppComponent
import app.base.log.DebugLogger
import app.proxy.startup.AppProxy
import app.core.strings.StringDecoder
import okio.ByteString.Companion.encodeUtf8
import shield.strings.StringCipher

// Sorts the params, adds an MD5 signature over them plus the app key, and returns the query Base64url-encoded.
internal fun signRequest(list: MutableList<Pair<String, String>>): String {
    // Null pairs sort last and the rest by key in natural String order, so the signature does not
    // depend on insertion order; for example, keys b, a become a, b.
    list.sortWith(Comparator<Pair<String, String>?> { o1, o2 ->
        when {
            o1 == null && o2 == null -> 0
            o1 == null -> 1
            o2 == null -> -1
            else -> o1.first.compareTo(o2.first)
        }
    })
    // The signed text is the filtered query (empty values and the excluded key removed) followed
    // by a fixed suffix.
    val sb = StringBuilder(buildQueryString(list, true)).append(StringCipher.decodeString(byteArrayOf(), 253))
    val withoutKey = sb.toString()
    // This append mutates sb, so withoutKey was captured first to log the text without the app
    // key.
    val stringBuilder: String = sb.append(AppProxy.config.appKey).toString()
    createLogger().debug(StringCipher.decodeString(byteArrayOf(), 235) + withoutKey)
    // The signature is the lowercase hex MD5 of the UTF-8 bytes, always 32 characters.
    val md5: String = stringBuilder.encodeUtf8().md5().hex()
    val decodeString: String = StringCipher.decodeString(byteArrayOf(), 37)
    // The hash is added after signing, so it is not part of the hashed text; the caller's list is
    // modified.
    list.add(Pair(decodeString, md5))
    // Passing false keeps every pair in the sent query, including empty values and the hash.
    val queryString = buildQueryString(list, false)
    createLogger().debug(StringCipher.decodeString(byteArrayOf(), 163) + queryString)
    // The result uses the URL-safe Base64 alphabet.
    return queryString.encodeUtf8().base64Url()
}

/**
 * The timestamp is read on each call, so two calls produce different signatures.
 */
internal fun buildCommonParams(): List<Pair<String, String>> {
    val singletonList: List<Pair<String, String>> = mutableListOf(
        Pair(
            StringCipher.decodeString(byteArrayOf(), 9),
            AppProxy.instance.appId
        ),
        Pair(
            StringDecoder.decode(byteArrayOf(), 201),
            AppProxy.instance.projectId
        ),
        Pair(
            StringCipher.decodeString(byteArrayOf(), 43),
            StringCipher.decodeString(byteArrayOf(), 230)
        ),
        Pair(
            StringCipher.decodeString(byteArrayOf(), 169),
            System.currentTimeMillis().toString()
        ),
        Pair(
            StringDecoder.decode(byteArrayOf(), 86),
            AppProxy.instance.channel
        ),
        Pair(
            StringDecoder.decode(byteArrayOf(), 173),
            AppProxy.instance.deviceId
        ),
        Pair(
            StringDecoder.decode(byteArrayOf(), 133),
            AppProxy.instance.oaid
        ),
        Pair(
            StringDecoder.decode(byteArrayOf(), 92), AppProxy.instance.lsn
        ),
        Pair(
            StringDecoder.decode(byteArrayOf(), 66),
            Settings.Secure.getString(
                baseAppComponent.context().contentResolver,
                StringCipher.decodeString(byteArrayOf(), 74)
            )
        )
    )
    return singletonList
}

fun createLogger(): app.log.DebugLogger.Logger {
    return DebugLogger.create(StringDecoder.decode(byteArrayOf(), 115))
}

/**
 * When z is true, pairs whose value is empty or whose key equals the decoded key are dropped; when
 * it is false, the list is joined unchanged.
 */
fun buildQueryString(list: List<Pair<String, String>>, z: Boolean): String {
    val list2 = if (z) {
        val arrayList = ArrayList<Pair<String, String>>(list.size)
        for (t in list) {
            if (!t.second.isNullOrEmpty()) {
                val lowerCase = t.first

                // decodes in place the key that is left out of the signed parameters
                val bytes = byteArrayOf()
                var i = 6
                while (i >= 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    i--
                }
                bytes[0] = (140.toByte().toInt() xor bytes[0].toInt()).toByte()
                val decodeString = String(bytes, Charsets.UTF_8)

                // Keys are compared exactly and case-sensitively.
                if (lowerCase != decodeString) {
                    arrayList.add(t)
                }
            }
        }
        arrayList
    } else list
    // Each pair becomes first=second with no URL encoding, joined by the decoded separator.
    return list2.joinToString(StringDecoder.decode(byteArrayOf(), 234)) { pair -> pair.first + "=" + pair.second }
}
