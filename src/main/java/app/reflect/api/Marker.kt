/*
 * Declares no members; Member extends it as a shared supertype.
 */
package app.reflect.api

interface Marker
