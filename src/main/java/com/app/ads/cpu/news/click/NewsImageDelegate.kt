/*
 * Gives the news image item type a second name in this package.
 */
package com.app.ads.cpu.news.click

typealias NewsImageDelegate = app.core.module.news.feed.click.NewsImageItem
