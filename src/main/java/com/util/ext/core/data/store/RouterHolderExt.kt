package com.util.ext.core.data.store

import app.core.router.base.common.holder.RouterHolder

/** The value the route left in [holder] under [key]. */
fun fetchValue(holder: RouterHolder, key: String): Any? = holder.get(key)
