/*
 * Repository here is HostComponent under another name; no repository logic is added.
 */
package app.data.core.arch.base.repo

typealias Repository = app.common.ui.base.host.component.HostComponent
