/*
 * Exposes open.container.ContainerActivity as FragmentContainerActivity in common.container.base.
 */
package common.container.base

typealias FragmentContainerActivity = open.container.ContainerActivity
