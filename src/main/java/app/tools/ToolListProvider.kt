/*
 * Returns a fixed set of eight tool entries identified by numeric type codes and maps each code to
 * its icon resource. getTools and getToolIcon cover the same eight codes, and any other code gets
 * the weather icon. filterTools reports false for every input.
 */
package app.tools

import app.AppIcons
import app.support.strings.StringTable
import app.tools.callback.ToolSource
import app.tools.model.ToolItem

class ToolListProvider : ToolSource {
    override suspend fun getTools(): List<ToolItem> {
        // A new mutable list is built on each call, so a caller that changes it does not affect
        // later results.
        return mutableListOf(
            ToolItem(111),
            ToolItem(211),
            ToolItem(311),
            ToolItem(411),
            ToolItem(511),
            ToolItem(611),
            ToolItem(711),
            ToolItem(811)
        )
    }

    override fun getToolIcon(type: Int): Int {
        // Each code matches exactly one branch, so an unknown code such as 0 gets the same icon as
        // 111.
        return when (type) {
            111 -> AppIcons.cleanup_icon_tools_weather
            211 -> AppIcons.cleanup_icon_tools_calendar
            311 -> AppIcons.cleanup_icon_tools_flow
            411 -> AppIcons.cleanup_icon_tools_parameter
            511 -> AppIcons.cleanup_icon_tools_flashlight_open
            611 -> AppIcons.cleanup_icon_tools_font
            711 -> AppIcons.cleanup_icon_tools_alarm
            811 -> AppIcons.cleanup_icon_tools_album
            else -> AppIcons.cleanup_icon_tools_weather
        }
    }

    /**
     * Returns false without reading items.
     */
    override suspend fun filterTools(items: List<ToolItem>): Boolean {
        return false
    }

    companion object {
        init {
            // Decoded once when the class loads; the result is not kept
            StringTable.decode(byteArrayOf(), 87)
        }
    }
}
