/*
 * Exposes the user wallet layout id as a constant of this package.
 */
package app.common.module.base;

public final class LayoutIds {
    private LayoutIds() {}

    public static final int libcommon_view_user_wallet = R.layout.libcommon_view_user_wallet;
}
