package app.mine.model

/** An item the media cleaning screen can hold as its current selection. */
interface Selectable
