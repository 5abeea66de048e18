package app.context

/** A loader of values of type [T]; it declares no members of its own. */
interface ImageFilterGroup<T>
