// Stand-in for the DP content SDK's live card list's ad listener.
package app.sdk.dp.internal.ui.card;

public interface CleanupItem {
}
