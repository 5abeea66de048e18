// Stand-in for the ad SDK's file provider base class (shares downloaded files by content URI).
package sdk.ads.provider

import androidx.core.content.FileProvider

open class BaseFileProvider : FileProvider()
