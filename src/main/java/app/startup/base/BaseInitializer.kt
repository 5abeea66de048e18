/*
 * Subclasses override init; the default body does nothing.
 */
package app.startup.base

/** A step of the app's start-up library; the Application runs each once in onCreate. */
abstract class BaseInitializer {
    open fun init() {}
}
