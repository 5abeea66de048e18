/*
 * Re-exports the config package's BaseUrlHolder into app.time.client.url.
 */
package app.time.client.url

typealias BaseUrlHolder = app.core.time.client.config.BaseUrlHolder
