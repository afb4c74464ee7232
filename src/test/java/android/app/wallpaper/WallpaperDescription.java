// Test host shim, not app code: Robolectric 4.18.1's WallpaperManager shadow names this Android 16
// class, which the SDK 35 android-all jar lacks, so WallpaperManager could not load under the tests.
// This empty class lets the shadow load; nothing uses it.
package android.app.wallpaper;

public final class WallpaperDescription {
}
