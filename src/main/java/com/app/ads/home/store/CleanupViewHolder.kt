/*
 * Makes the mine store Repository available under another name here.
 */
package com.app.ads.home.store

typealias CleanupViewHolder = com.app.feature.mine.store.Repository
