/*
 * Lets this package refer to CountdownVisibilityHandler under another name.
 */
package app.gift.dialog

typealias PhraseWrongTipsTickAction = CountdownVisibilityHandler
