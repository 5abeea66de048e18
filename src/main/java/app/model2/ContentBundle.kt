/*
 * Holds nullable lists of items, folders, subgroups, labels and extras, plus a count stored
 * separately from them.
 */
package app.model2

data class ContentBundle(
    var items: List<app.mireria.model.UpdateInfo>?,
    var folders: List<app.mireria.model.FetchOptions>?,
    var subgroups: List<app.mireria.model.FetchOptions>?,
    var labels: List<app.mireria.model.UpdateInfo>?,
    var extras: List<app.mireria.model.ParcelableStub>?,
    val count: Int
)
