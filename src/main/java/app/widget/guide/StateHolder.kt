/*
 * Gives app.guide.view.GuideView the name StateHolder in this package.
 */
package app.widget.guide

typealias StateHolder = app.guide.view.GuideView
