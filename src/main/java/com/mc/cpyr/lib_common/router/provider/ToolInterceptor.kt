/*
 * Joins CleanupViewHolder.ImageFilterGroup and ARouter's IProvider into one type, adding no
 * members.
 */
package com.mc.cpyr.lib_common.router.provider

import com.alibaba.android.arouter.facade.template.IProvider
import com.tool.core.base.common.support.CleanupViewHolder

interface ToolInterceptor : CleanupViewHolder.ImageFilterGroup, IProvider {
}
