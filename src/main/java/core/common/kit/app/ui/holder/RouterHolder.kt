/*
 * Exposes the router holder type from app.core.router.base.common.holder in this package.
 */
package core.common.kit.app.ui.holder

typealias RouterHolder = app.core.router.base.common.holder.RouterHolder
