// Stands in for the ad SDK's load options (com.adsdk.api).
package com.adsdk.api.config

class AdOptions(val enabled: Boolean)
