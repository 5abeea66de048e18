/*
 * Another name for the SDK's ActivityAdBinding in this package.
 */
package app.ad.api.databinding

typealias ApiActivityAdBinding = app.ad.sdk.databinding.ActivityAdBinding
