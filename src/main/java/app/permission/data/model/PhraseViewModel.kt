package app.permission.data.model

import app.ad.model2.AdItemList
import app.media.model2.Resource

/** The loaded ad configuration, as the ad session publishes it. */
typealias PhraseViewModel = Resource<AdItemList>
