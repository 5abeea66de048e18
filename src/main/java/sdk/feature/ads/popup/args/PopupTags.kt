/*
 * One constant, TAG, shared by popup pages as their content tag key.
 */
package sdk.feature.ads.popup.args

/** Content tags of the popup pages. */
object PopupTags {
    const val TAG = "tag"
}
