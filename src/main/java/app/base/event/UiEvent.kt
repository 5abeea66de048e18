/*
 * Sealed base for the events published on goldLiveData and handled by EventObserver.
 */
package app.base.event

sealed class UiEvent
