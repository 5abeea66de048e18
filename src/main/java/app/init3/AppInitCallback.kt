/*
 * Registers an app callback that, when the application is created, stores one key/value pair into
 * the shared ConfigStore, with both key and value decoded from byte arrays; every other lifecycle
 * hook here does nothing.
 */
package app.init3

import android.app.Application
import android.content.Context
import app.core.shared.config.ConfigStore
import app.strings.StringDecoder
import com.dn.vi.app.base.app.callback.IAppCallback

/**
 * 应用初始化回调
 */
class AppInitCallback : IAppCallback {
    
    override fun isLazy(): Boolean {
        return false // 立即初始化
    }
    
    /**
     * Returns a fixed priority of 0 to the callback host.
     */
    override fun getPriority(): Int {
        return 0
    }
    
    override fun onAttach(app: Application, context: Context) {
    }
    
    override fun onAppCreate(app: Application) {
        // 应用创建时写入配置
        ConfigStore.instance.putValue(
            StringDecoder.decode(byteArrayOf(), 52), 
            StringDecoder.decode(byteArrayOf(), 132)
        )
    }
    
    override fun onAppResume(app: Application) {
    }
    
    override fun onAppStart(app: Application) {
    }
    
    override fun onTrimMemory(application: Application, level: Int) {
    }
}
