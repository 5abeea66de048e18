package app.text.model.core.holder

/** The app-level holder whose presence is checked before its arrays are read. */
class AppHolder
