/*
 * Local name for ContainerActivity, so subclasses here extend the same single-fragment host.
 */
package page.container.base

typealias BaseContainerPage = open.container.ContainerActivity
