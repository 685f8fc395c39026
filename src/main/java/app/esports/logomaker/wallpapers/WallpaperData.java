package app.esports.logomaker.wallpapers;

import app.templates.TemplateItem;

import java.util.ArrayList;

/**
 * The loaded wallpapers in the grid's order, read by ShowWallpaper and WallpaperSliding.
 */
public class WallpaperData {
    public static ArrayList<TemplateItem> wallpapers = new ArrayList<>();
}
