package app.config.online

import app.core.storage.LocalStore
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Applies a received config when it has content; otherwise records the time and fetches again.
 */
class ConfigUpdateAction(
    val configRef: Ref.ObjectRef<Job?>,
) : (OnlineConfigHolder?) -> Unit {
    override fun invoke(holder: OnlineConfigHolder?) {
        when {
            holder?.hasAnyConfig() == true -> {
                GlobalScope.launch {
                    (
                        LocalStore.getInstance()
                            .putLong(OnlinePersistence.updateTimeKey, System.currentTimeMillis())
                    ).await()
                }
                SessionManager.saveSession(holder)
            }
            // No usable config: remember when this happened and fetch again
            else -> {
                SessionManager.lastUpdatedSubject.update(System.currentTimeMillis())
                GlobalScope.launch { FetchConfigCoroutine(this@ConfigUpdateAction).run() }
            }
        }
    }
}
