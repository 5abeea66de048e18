/*
 * Singleton published before a launchCoroutine block runs; ignored by EventObserver.
 */
package app.base.event

object ShowLoadingEvent : UiEvent() {

}
