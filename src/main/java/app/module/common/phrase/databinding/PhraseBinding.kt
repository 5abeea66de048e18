/*
 * Lets code in this package name the phrase binding without its full package path.
 */
package app.module.common.phrase.databinding

typealias PhraseBinding = appsdk.game.module.phrase.databinding.PhraseBinding
