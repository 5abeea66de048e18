package com.app.feature.mine.store

import app.store.api.StoreApi
import app.store.impl.StoreApiImpl

/** The mine page's store: where the entry list it shows is saved. */
class Repository(val repository: StoreApi = StoreApiImpl())
