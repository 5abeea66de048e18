package com.app.feature.mine.store

import app.store.api.StoreApi
import app.store.impl.StoreApiImpl

/** Data source of the mine page: its menu entries are saved through [repository]. */
class Repository {
    val repository: StoreApi = StoreApiImpl()
}
