/*
 * A Gson type token that carries the full generic type List<String>, which a plain class reference
 * loses to erasure.
 */
package app.config.online

import com.google.gson.reflect.TypeToken

class StringListToken : TypeToken<List<String>>()
