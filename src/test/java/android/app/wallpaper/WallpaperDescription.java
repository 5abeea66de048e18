// Test classpath only: the SDK 36 type that Robolectric 4.18.1's wallpaper shadow names in its method signatures
// (robolectric issue #11520); without it, WallpaperManager can't load under SDK 35. Nothing uses it.
package android.app.wallpaper;

/**
 * No members are needed, because only the class name has to resolve.
 */
public final class WallpaperDescription {
}
