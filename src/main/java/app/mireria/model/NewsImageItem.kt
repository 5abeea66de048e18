/*
 * Wraps an ItemModel and its Setting, with an enabled flag that can change.
 */
package app.mireria.model

import app.media.model2.ItemModel

data class NewsImageItem(var enabled:Boolean,val source:ItemModel,val meta:Setting)
