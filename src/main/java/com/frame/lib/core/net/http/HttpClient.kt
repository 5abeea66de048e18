/*
 * Names the reward API's ApiClient HttpClient for this package.
 */
package com.frame.lib.core.net.http

typealias HttpClient = app.network.remote.api.service.reward.client.ApiClient
