package app.camera.progress

/** The loading dialog whose progress animation [ProgressObserver] follows. */
class DialogOwner(val dialog: LoadingResultDialog)
