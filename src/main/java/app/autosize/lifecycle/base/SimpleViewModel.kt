/*
 * Concrete BaseViewModel adding no members, usable where a plain instance suffices.
 */
package app.autosize.lifecycle.base

class SimpleViewModel :  BaseViewModel()
