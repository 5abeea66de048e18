/*
 * One shared tracker holds two volatile flags, so a write on one thread is seen by readers on
 * other threads.
 */
package app.lifecycle3

/** Whether a page of the app that was opened over other apps is still active. */
class ActivityTracker private constructor() {

    @Volatile
    private var active = false

    fun isActive(): Boolean = active

    /** Cleared by the about page's feedback task before it opens the feedback route. */
    @Volatile
    var finishOnBackground = true

    fun setActive(active: Boolean) {
        this.active = active
    }

    companion object {
        /**
         * The default lazy is synchronized, so concurrent first calls to getInstance still create
         * one tracker.
         */
        private val tracker by lazy { ActivityTracker() }

        @JvmStatic
        fun getInstance(): ActivityTracker = tracker
    }
}
