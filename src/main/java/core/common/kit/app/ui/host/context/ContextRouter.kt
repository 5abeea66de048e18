/*
 * Exposes the context router service type in core.common.kit.app.ui.host.context.
 */
package core.common.kit.app.ui.host.context

typealias ContextRouter = app.core.router.base.common.service.context.ContextRouter
