/*
 * Lets this package refer to RewardDoubleDialog under another name.
 */
package app.gift.dialog

typealias LotteryStateHolder = RewardDoubleDialog
