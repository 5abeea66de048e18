package app.text.model.core.holder

/** Holds a list of [values]. */
class ArrayHolder(val values: List<Any?>)
