// Stand-in for the DP content SDK's live follow list item of the live card list.
package app.sdk.dp.internal.ui.card;

public class ImageFilterGroup {
}
