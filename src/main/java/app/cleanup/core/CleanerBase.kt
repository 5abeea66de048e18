/*
 * Cleaner contract: cleanAll reports items through a callback, cleanItem removes one item.
 */
package app.cleanup.core

import app.media.model2.ItemModel
import common.callback.ItemConsumer

abstract class CleanerBase {

    abstract fun cleanAll(mediaCallback: ItemConsumer<ItemModel>): Boolean
    abstract fun cleanItem(mediaModel: ItemModel): Boolean

}
