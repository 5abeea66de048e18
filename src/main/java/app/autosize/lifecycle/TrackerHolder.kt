/*
 * Holds a lazily created singleton whose only state is a ListenerRegistry seeded with false;
 * nothing here changes it.
 */
package app.autosize.lifecycle

import support.event.ListenerRegistry

/**
 * 持有一个布尔状态的单例。
 */
class TrackerHolder {

    // 布尔状态，初始为false
    val foreground = ListenerRegistry(false)

    // 伴生对象，提供TrackerHolder单例实例
    companion object {
        val instance: TrackerHolder by lazy { TrackerHolder() }
    }
}
