/*
 * Wires a list page's parts. The Provider classes build the page's list source and presenters,
 * each get() creating a new object. The two top-level functions build a page graph from a
 * SessionModule: they wrap its context in an ActivityProvider and pair that with the module's name
 * in a CleanupViewHolder. The marker classes and aliases only let the graphs be chosen by type.
 */
package app.ads.tabs

import android.content.Context
import app.config.online.SessionManager
import javax.inject.Provider

/** The list page's module that gives it the qihoo list presenter ([NewsActions]). */
class CleanSelection

/** The list page's module that gives it the logging presenter ([MessageSink]). */
class CleanFragment

typealias DebugModule = CleanSelection
typealias DefaultModule = CleanFragment

/** The settings a list page is made with. */
typealias PageSettings = AppSettings

/** The qihoo list source of the page named by [nameProvider]. */
class SelectionListener(private val nameProvider: Provider<String>) : Provider<NetworkModule.PageApi> {
    /**
     * The name is read from the provider on every get, so each source uses the name current at
     * that moment.
     */
    override fun get(): NetworkModule.PageApi = ListDataSource(nameProvider.get())
}

/** Makes the qihoo list presenter. */
class CleanupWorkerFactory : Provider<AdCallbacks.AdViewCallbacks> {
    override fun get(): AdCallbacks.AdViewCallbacks = NewsActions()

    /**
     * One shared factory, though each get still makes a new presenter.
     */
    object InstanceHolder {
        @JvmField
        val INSTANCE = CleanupWorkerFactory()
    }
}

/** Makes the logging presenter of the page named by [nameProvider]. */
class EmptyValidator(private val nameProvider: Provider<String>) : Provider<AdCallbacks.AdViewCallbacks> {
    override fun get(): AdCallbacks.AdViewCallbacks = MessageSink(nameProvider.get())
}

/** The news source's app id (the online config's news section) for the page of [holder]. */
class TitleValidator(private val holder: CleanupViewHolder) : Provider<String> {
    /**
     * Gives an empty string when there is no session, no message config or no app id.
     */
    override fun get(): String = SessionManager.session?.msgCfg?.appId.orEmpty()
}

/** The list module of a page opened with a session: its name, host and the session's ids. */
class SessionModule(val name: String, val context: Context, val storyIds: String)

/** The qihoo list graph of a session page. */
fun SessionDebugComponent(module: SessionModule, ui: CleanSelection, access: `PageModule$Access`?): PostAction =
    PageModule(CleanupViewHolder(ActivityProvider(module.context), module.name), ui, access)

/** The Baidu list graph of a session page. */
fun SessionComponent(module: SessionModule, ui: CleanFragment, access: `ResultModule$Access`?): PostAction =
    ResultModule(CleanupViewHolder(ActivityProvider(module.context), module.name), ui, access)
