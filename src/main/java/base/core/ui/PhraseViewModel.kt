package base.core.ui

/** The base the city picker's page names here: the app's activity base, under the name its Java caller imports. */
abstract class PhraseViewModel : app.framework.component.ActivityHost()
