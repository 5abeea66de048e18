/*
 * Only declares the Factory contract; the loader class itself holds no state or logic.
 */
package core.viewmodel

/** Gets the view models of a page; a [Factory] builds the ones it knows. */
class ViewModelLoader {

    /** Builds a view model of class [c]; throws for a class it does not make. */
    interface Factory {
        fun <T : BaseViewModel> create(c: Class<T>): T
    }
}
