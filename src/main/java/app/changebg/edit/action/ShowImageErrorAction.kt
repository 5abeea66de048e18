package app.changebg.edit.action

/** The image-error dialog's result: anything but OK opens the photo picker again. */
typealias ShowImageErrorAction = PickResultAction
