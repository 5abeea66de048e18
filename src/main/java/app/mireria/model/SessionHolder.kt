/*
 * Lets code in this package use NewsImageItem under the name SessionHolder.
 */
package app.mireria.model

typealias SessionHolder = NewsImageItem
