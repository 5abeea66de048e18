package ad.callback

open class AdManagerHolder : AdCallback {

    companion object

}
