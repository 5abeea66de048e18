package app.ads.tabs

import app.platform.ads.core.session.registry.ComponentRegistry

/**
 * <font color='#FF7D5A'>配置</font>项
 *
 */
class ConfigEntry(val key: String, val value: ComponentRegistry)
