package app.core.router.base.common.service

import com.alibaba.android.arouter.facade.template.IProvider

/** A route-table service found through its route path. */
interface RouteService : IProvider
