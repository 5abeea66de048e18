/*
 * Event carrying a failure message; a null message shows nothing.
 */
package app.base.event

class ErrorEvent(val message: String?) : UiEvent()
