package core.app.startup.flags

/** Marks a screen reached at the end of start-up. */
interface StartupAware
