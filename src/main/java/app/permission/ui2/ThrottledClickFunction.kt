/*
 * Adapts an Int callback to an ItemConsumer, ignoring the Int and always passing true.
 */
package app.permission.ui2

import app.permission.data.model.ItemConsumer
import kotlin.jvm.internal.Lambda

class ThrottledClickFunction(@JvmField val callback: ItemConsumer) : Lambda<Unit>(1),
    kotlin.jvm.functions.Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        callback.accept(true)
    }
}
