// Test-only placeholder: Robolectric 4.18.1's ShadowWallpaperManager names this API 36 class in its
// method signatures, so WallpaperManager can't initialise on SDK 35 without it. Nothing calls it.
package android.app.wallpaper;

public final class WallpaperDescription {
}
