/*
 * Contract for suspendable tool listing and checking, plus a synchronous icon lookup by type code.
 */
package app.tools.callback

import app.tools.model.ToolItem

/**
 * 工具源接口
 */
interface ToolSource {

    suspend fun getTools(): List<ToolItem>

    fun getToolIcon(type: Int): Int

    suspend fun filterTools(items: List<ToolItem>): Boolean
}
