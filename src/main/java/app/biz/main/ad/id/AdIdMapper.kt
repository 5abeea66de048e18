/*
 * AdIdMapper is LookupHelper; popup code uses its map to turn configured ad ids into the ids it
 * checks and shows.
 */
package app.biz.main.ad.id

typealias AdIdMapper = app.router.nav.LookupHelper
