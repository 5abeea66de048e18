/*
 * A second name for BackKeyListener2 in this package; it adds no behaviour.
 */
package ad.dialog

typealias AppContextProvider = BackKeyListener2
