/*
 * Declares DefaultRegistry, an implementation of Registry that adds no members.
 */
package app.deeplink2

class DefaultRegistry : Registry
