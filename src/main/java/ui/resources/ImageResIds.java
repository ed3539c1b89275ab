package ui.resources;

/**
 * Identificadores de recursos de imagen.
 */
public abstract class ImageResIds {

    /**
     * Mutable static, not final; any code can reassign it at runtime.
     */
    public static int imageResId = 2131231063;
}
