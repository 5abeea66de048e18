/*
 * Lets utils.json.core refer to json.util.JsonUtils by its simple name.
 */
package utils.json.core

typealias JsonUtils = json.util.JsonUtils
