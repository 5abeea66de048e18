/*
 * ActiveBinding is another name for app.ad.model2.AdItemList; one type.
 */
package app.ad.sdk.loader.core.model.config

typealias ActiveBinding = app.ad.model2.AdItemList
