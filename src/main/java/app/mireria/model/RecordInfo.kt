/*
 * Lets code in this package use FetchOptions under the name RecordInfo.
 */
package app.mireria.model

typealias RecordInfo = FetchOptions
