/*
 * Lets this package name NetworkModule.PageApi simply as PageApi.
 */
package app.ads.tabs

typealias PageApi = NetworkModule.PageApi
