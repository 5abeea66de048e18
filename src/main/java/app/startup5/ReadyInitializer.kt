/*
 * Lets startup5 code refer to BaseInitializer under the name ReadyInitializer.
 */
package app.startup5

typealias ReadyInitializer = app.startup.base.BaseInitializer
