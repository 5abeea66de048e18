/*
 * Pairs an integer type with an ItemModel as a value object whose equality and hash depend on both
 * fields, so equal pairs match in sets and maps.
 */
package app.ui.item

import app.media.model2.ItemModel

class OptionItem(val type: Int, val option: ItemModel) {
    override fun equals(ob: Any?): Boolean {
        return this === ob ||
          (ob is OptionItem && (this.type == ob.type && this.option == ob.option))
    }

    override fun hashCode(): Int {
        // For example, type 2 with an option hash of 5 gives 2 * 31 + 5 = 67.
        return type * 31 + option.hashCode()
    }

    override fun toString(): String {
        return oOOOOoo0.oOOOOoo0.oOOOoOOO.o0oOOoOO.o0oOOoOO.OoO00(byteArrayOf(64), 105,
          StringBuilder().append(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 239)).append(type)
            .append(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 251)).append(option))
    }
}
