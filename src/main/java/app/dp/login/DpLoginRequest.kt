/*
 * Names the init model's DpLoginRequest here; both are one type.
 */
package app.dp.login

typealias DpLoginRequest = app.init.model.DpLoginRequest
