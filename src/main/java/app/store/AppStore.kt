/*
 * Holds one StoreApiImpl, created lazily on first access through CoroutineHelper.
 */
package app.store

import app.core.util.coroutine.CoroutineHelper
import app.store.impl.StoreApiImpl

class AppStore {

	@JvmField
	val store = CoroutineHelper.lazy { StoreApiImpl() }
}
