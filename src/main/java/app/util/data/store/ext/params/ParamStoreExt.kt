package app.util.data.store.ext.params

import app.core.router.base.common.holder.RouterHolder

/** The value the route left in this store under [key]. */
fun RouterHolder.getParam(key: String): Any? = get(key)
