/*
 * Abstract base that adds only an empty companion object to AdCallback.
 */
package ad.callback

abstract class AdManagerHolder : AdCallback {

    companion object

}
