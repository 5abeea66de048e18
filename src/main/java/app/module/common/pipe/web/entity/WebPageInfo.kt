/*
 * Lets the web page code call RouteInfo by the WebPageInfo name.
 */
package app.module.common.pipe.web.entity

typealias WebPageInfo = app.route.RouteInfo
