/*
 * Singleton published after a launchCoroutine block completes; ignored by EventObserver.
 */
package app.base.event

object HideLoadingEvent : UiEvent() {

}
