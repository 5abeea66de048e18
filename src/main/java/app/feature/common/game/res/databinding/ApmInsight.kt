/*
 * Lets code here use NfFragmentGamePushBindingImpl by the name ApmInsight.
 */
package app.feature.common.game.res.databinding

typealias ApmInsight = app.news.feed.scenes.module.databinding.NfFragmentGamePushBindingImpl
