package app.config.online

/** Body of the activation-config answer. */
class AppHolder
