/*
 * Lets code in this package use app.events.Logger under a local name.
 */
package com.app.ads.home.log

typealias Logger = app.events.Logger
