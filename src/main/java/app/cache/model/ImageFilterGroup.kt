/*
 * ImageFilterGroup is another name for PageCursor in this model package.
 */
package app.cache.model

typealias ImageFilterGroup = PageCursor
