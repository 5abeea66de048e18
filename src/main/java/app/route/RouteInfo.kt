/*
 * Holds one route's target path, optional group, title, extra parameters and a greenChannel flag,
 * and compares instances by value. equals and hashCode both use all five fields, so equal
 * instances always hash alike. toString puts a decoded label before each field value. Because
 * every field is a var, changing one after the instance is stored in a hash-based collection
 * changes its hash.
 */
package app.route

import app.text.builder.base.common.StringBuilderDecoder
import app.text.helpers.StringHelpers
import codec.text.StringDecoder

/**
 *  路由信息实体类
 */
class RouteInfo(
        /**
         *  跳转路径
         */
        var path: String,

        /**
         * 路由组（可选）
         */
        var group: String = "",

        /**
         *  路由标题
         */
        var name: String = "",

        /**
         * 参数
         */
        var extra: String = "",

        var greenChannel: Boolean = false) {

    /**
     * Appends a decoded label and then each field value, in declaration order, and returns the
     * result of StringBuilderDecoder.appendAndBuild on that builder.
     */
    override fun toString(): String {
        val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 55)).append(path)
                .append(StringHelpers.decode(byteArrayOf(), 132)).append(group)
                .append(StringHelpers.decode(byteArrayOf(), 121)).append(name)
                .append(StringDecoder.decode(byteArrayOf(), 168)).append(extra)
                .append(StringDecoder.decode(byteArrayOf(), 222)).append(greenChannel)
        return StringBuilderDecoder.appendAndBuild(byteArrayOf(), 144, builder)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // RouteInfo is final, so only RouteInfo instances pass this check; null fails it.
        if (other !is RouteInfo) return false

        return path == other.path && group == other.group && name == other.name && extra == other.extra && greenChannel == other.greenChannel
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier fold over the fields. Example: if every string hash is 0 and
        // greenChannel is true, each step stays 0 until the last gives 31*0+1 = 1.
        var result = path.hashCode()
        result = 31 * result + group.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + extra.hashCode()
        // true 记为 1，false 记为 0
        result = 31 * result + if (greenChannel) 1 else 0
        return result
    }
}
