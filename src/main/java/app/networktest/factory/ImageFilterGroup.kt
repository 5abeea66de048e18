/*
 * Gives ScenesViewModel the ImageFilterGroup name in this package.
 */
package app.networktest.factory

typealias ImageFilterGroup = ScenesViewModel
