package app.core.module.guide.launcher

import android.content.Context

/**
 * 设置启动器接口
 */
interface SettingsLauncher {
    /**
     * 启动自启动设置页面
     * @param context 上下文
     * @return 是否成功启动
     */
    fun openAutoStartSettings(context: Context): Boolean
    
    /**
     * 启动应用详情页面
     * @param context 上下文
     * @return 是否成功启动
     */
    fun openAppDetails(context: Context): Boolean
    
    /**
     * 启动通用设置页面
     * @param context 上下文
     * @return 是否成功启动
     */
    fun openGeneralSettings(context: Context): Boolean

    fun openNotificationSettings(context: Context): Boolean

    fun openSystemSettings(context: Context): Boolean

    fun openSettingsFallback(context: Context): Boolean


    fun openImageGallery(context: Context): Boolean
}
