package app.mine.model

/** One segment of a [Timeline]. */
class AppHolder
