/*
 * Builds a new HandlerRegistry and serves as the companion's lazy singleton initializer.
 */
package app.dispatch.handlers

object RegistrySupplier : () -> HandlerRegistry {
    override fun invoke(): HandlerRegistry = HandlerRegistry()
}
