/*
 * Lets this package use BaseAppComponent under the same name.
 */
package app.lifecycle2.di

typealias BaseAppComponent = app.base.component.BaseAppComponent
