/*
 * Makes DecorationSpacing usable here under the name SpaceOffset.
 */
package app.ui.decoration

typealias SpaceOffset = app.common.core.kit.base.widget.decoration.DecorationSpacing
