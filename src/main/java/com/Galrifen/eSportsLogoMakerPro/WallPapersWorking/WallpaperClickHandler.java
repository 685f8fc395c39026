/*
 * Holds the wallpaper grid activity so the touch listener and dialog button listeners can reach
 * it.
 */
package com.Galrifen.eSportsLogoMakerPro.WallPapersWorking;

public class WallpaperClickHandler implements WallpapersWorkin.ItemClickListener {

    public final WallpapersWorkin wallpapers;
    public WallpaperClickHandler(final WallpapersWorkin wallpapers){
        this.wallpapers = wallpapers;

    }

}
