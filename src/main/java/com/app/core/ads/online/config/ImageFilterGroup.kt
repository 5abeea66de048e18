/*
 * Declares an abstract, memberless base that inherits everything from AppContextProvider.
 */
package com.app.core.ads.online.config

internal abstract class ImageFilterGroup : AppContextProvider()
