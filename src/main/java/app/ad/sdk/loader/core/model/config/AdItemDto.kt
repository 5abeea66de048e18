/*
 * AdItemDto is another name for app.ad.model2.AdItem; same type.
 */
package app.ad.sdk.loader.core.model.config

typealias AdItemDto = app.ad.model2.AdItem
