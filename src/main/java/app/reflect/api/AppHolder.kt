/*
 * A covariant interface over Annotated that also reports whether it is suspend.
 */
package app.reflect.api

interface AppHolder<out R> : Annotated {
    val isSuspend: Boolean
}
