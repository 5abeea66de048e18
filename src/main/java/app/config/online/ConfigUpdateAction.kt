package app.config.online

import app.core.storage.LocalStore
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Applies a received config when it has content; otherwise records the time and fetches again.
 */
class ConfigUpdateAction(
    val configRef: Ref.ObjectRef<String>,
) : (OnlineConfigHolder?) -> Unit {
    override fun invoke(holder: OnlineConfigHolder?) {
        when {
            holder?.hasAnyConfig() == true -> {
                GlobalScope.launch {
                    OoooO.o0oOOoOO.oO00o.o000o000(
                        LocalStore.getInstance()
                            .putLong(OnlinePersistence.KEY_APPLY_TIME, System.currentTimeMillis())
                    )
                }
                SessionManager.saveSession(holder)
            }
            // No usable config: remember when this happened and fetch again
            else -> {
                SessionManager.lastUpdatedSubject.update(System.currentTimeMillis())
                GlobalScope.launch(block = FetchConfigCoroutine(this))
            }
        }
    }
}
