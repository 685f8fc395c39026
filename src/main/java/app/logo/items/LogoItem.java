/*
 * Holds one resource id that LogoItemAdapter sets as the background of a grid cell.
 */
package app.logo.items;

public class LogoItem {

    public int resId;
}
