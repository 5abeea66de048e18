/*
 * Joins Marker and Annotated into one type without adding members.
 */
package app.reflect.api

interface Member<T> : Marker, Annotated
