/*
 * Suspends its caller until GuideAutoDismissCoroutine, built around this object, finishes running.
 */
package app.drametia.guide

class PhraseViewModel(val showGuide: ShowGuideLambda) {
    suspend operator fun invoke() {
        GuideAutoDismissCoroutine(this).run()
    }
}
