/*
 * Gives RetryLambda a second name here; both names denote one type.
 */
package app.permission.ui2

typealias FollowUpDialogResultHandler = RetryLambda
