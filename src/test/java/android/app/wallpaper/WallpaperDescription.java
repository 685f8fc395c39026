// Robolectric 4.18.1's ShadowWallpaperManager names this SDK 36 class, absent from the SDK 35 android-all jar:
// without it WallpaperManager cannot load in tests. Only its name is needed.
package android.app.wallpaper;

public final class WallpaperDescription {
}
