/*
 * Lets SDK code refer to AppInfoProvider under the name SdkConfig.
 */
package app.sdk.config

typealias SdkConfig = app.component.feature.AppInfoProvider
