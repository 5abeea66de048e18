/*
 * Lets listeners name the social SDK's AuthResult within this package.
 */
package app.auth.listener

typealias AuthResult = app.sdk.social.AuthResult
