package app.mine.model

/** An item the user can pick in a list. */
interface Selectable
