package app;

/**
 * Side in pixels of the square grid cells, written by StickerHolder and TemplateHolder.
 */
public class GridSize {
    public static int cellSize;
}
