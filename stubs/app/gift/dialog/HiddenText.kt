// Stand-in for the hidden-string runtime behind p(key): returns an opaque token made only from the key.
package app.gift.dialog

internal fun p(key: String): String = key
