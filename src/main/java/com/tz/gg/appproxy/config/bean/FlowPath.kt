/*
 * Describes a path chain made of a from value, a style, an ordered list of path strings and
 * optional sense params, and answers step and path lookups over it. Each lookup first calls
 * parser, which lazily splits the path strings into path-name/ad-name entries and builds a flow
 * key from all four values, caching both in transient fields. Equality and hashing go through that
 * flow key, so chains built from the same values compare equal. After Java deserialization,
 * readObject resets the caches so that parser rebuilds them on the next call.
 */
package com.tz.gg.appproxy.config.bean

import com.stringguard.codec.text.bytes.ByteStringDecoder
import com.stringguard.concat.builder.ConcatHelper
import java.io.Serializable
import textguard.codec.StringDecoder

/**
 * 路径链信息
 *
 */
class FlowPath(
    private val from : String,
    private val style: String,
    private val paths: List<String>, private val senseParams : String = ""
) : Serializable {

    /**
     * Path names in list order, with duplicates kept, so step numbers index straight into this
     * list.
     */
    @Transient
    private var pathNames: MutableList<String> = mutableListOf()

    /**
     * Maps each path name to its entry; a repeated name keeps only its last entry.
     */
    @Transient
    private var pathHash: Map<String, PathEntry> = emptyMap()

    @Transient
    private var flowKeyValue: String = ""

    // The transient fields come back empty, not null, when a saved path is read back
    private fun readObject(input: java.io.ObjectInputStream) {
        input.defaultReadObject()
        pathNames = mutableListOf()
        pathHash = emptyMap()
        flowKeyValue = ""
    }

    private fun parser() {
        // Parsing runs only while the map is still empty, so with an empty paths list nothing is
        // cached and each call just passes through.
        if(paths.isNotEmpty() && pathHash.isNullOrEmpty()) {
            val hash = HashMap<String, PathEntry>()
            pathNames.clear()
            paths.forEach { key ->
                val entry = if(!key.isNullOrEmpty()) {
                    val split = key.split(*arrayOf<String>())
                    when {
                        // The first part becomes the path name and the second the ad name; missing
                        // parts and blank keys become empty strings.
                        split.isEmpty() -> PathEntry("", "")
                        split.size == 1 -> PathEntry(split[0], "")
                        split.size > 1 -> PathEntry(split[0], split[1])
                        else -> PathEntry("", "")
                    }
                } else {
                    PathEntry("", "")
                }
                hash[entry.pathName] = entry
                pathNames.add(entry.pathName)
            }
            pathHash = hash
        }
        // The key is built once: from, style and the trimmed sense params joined by a decoded
        // separator, then "/", then the joined paths.
        if(flowKeyValue.isNullOrEmpty()) {
            val sparams = senseParams.trim()
            flowKeyValue = paths.joinToString(StringDecoder.decode(byteArrayOf(), 148)){it}
            flowKeyValue = arrayOf(from, style, sparams)
                .joinToString(ByteStringDecoder.decode(byteArrayOf(), 249)) { it } + "/" + flowKeyValue
        }
    }

    override fun hashCode(): Int {
        parser()
        // Hashes the same flow key that equals compares, so the two stay consistent.
        return flowKeyValue.hashCode() * 31
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only an object of exactly the FlowPath class can match.
        if(other == null || other.javaClass != FlowPath::class.java){
            return false
        }
        val flowPath = other as FlowPath
        parser()
        flowPath.parser()
        return flowKey == flowPath.flowKey
    }

    /**
     * 当前链路路径
     */
    fun getPaths(): List<String> {
        return paths
    }

    val flowKey : String
        get() {
            parser()
            return flowKeyValue
        }

    val param: Map<String, String>
        /**
         * Renamed on the JVM because the default getter name would clash with the getParam()
         * function below.
         */
        @JvmName("paramMap") get() = getParam()

    fun getParam() : Map<String, String> {
        return mapOf(StringDecoder.decode(byteArrayOf(), 131) to flowKey)
    }

    fun getStepPath(step: Int) : String {
        parser()
        // Steps count from 1, so step 1 reads index 0, while step 0 or a step past the end (for
        // example, 4 with three paths) returns "".
        val index = step - 1
        return if(index in pathNames.indices) {
            pathNames[index]
        } else {
            ""
        }
    }

    fun getStepAdName(step: Int): String {
        return getPathAdName(getStepPath(step))
    }

    fun containsStep(step: Int) : Boolean {
        return containsPath(getStepPath(step))
    }

    fun containsPath(path: String): Boolean {
        parser()
        // An empty path is never reported as contained, even though a blank path string is stored
        // under the empty name.
        return if(path.isEmpty()) {
            false
        } else {
            pathHash.containsKey(path)
        }
    }

    fun getPathAdName(path: String): String {
        parser()
        return if(path.isEmpty()) {
            ""
        } else {
            pathHash[path]?.adName ?: ""
        }
    }

    fun getSenseParams(): String {
        return senseParams
    }

    /**
     * A value type: two entries with equal path and ad names compare equal and hash equal.
     */
    class PathEntry(@JvmField val pathName: String, @JvmField val adName: String) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is PathEntry &&
                    pathName == other.pathName &&
                    adName == other.adName
        }

        override fun hashCode(): Int {
            var result = pathName.hashCode()
            result = 31 * result + adName.hashCode()
            return result
        }

        override fun toString(): String {
            return ConcatHelper.appendDecoded(
                byteArrayOf(), 224,
                StringBuilder()
                    .append(ByteStringDecoder.decode(byteArrayOf(), 213))
                    .append(pathName)
                    .append(ByteStringDecoder.decode(byteArrayOf(), 15)).append(adName)
            )
        }
    }

    fun getFrom(): String = from

    fun getStyle(): String = style
}
