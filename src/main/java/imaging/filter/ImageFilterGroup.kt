package imaging.filter

/** Marks the activities that may show the interstitial when the user comes back to the app. */
interface ImageFilterGroup
