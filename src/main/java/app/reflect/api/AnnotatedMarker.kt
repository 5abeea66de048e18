/*
 * Declares no members of its own; it only renames Annotated as a separate type.
 */
package app.reflect.api

interface AnnotatedMarker : Annotated
