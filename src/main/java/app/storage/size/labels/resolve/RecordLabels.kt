/*
 * Makes RecordPathResolver from the records package usable here under the name RecordLabels.
 */
package app.storage.size.labels.resolve

typealias RecordLabels = app.storage.records.RecordPathResolver
