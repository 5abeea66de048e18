/*
 * A holder object around an empty marker interface that declares no members.
 */
package com.tool.core.base.common.support

object CleanupViewHolder {
    /** A routed tool service. */
    interface ImageFilterGroup
}
