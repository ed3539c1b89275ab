package ui.resources;

/**
 * Identificadores de diseños (layouts).
 */
public abstract class LayoutResIds {

    /**
     * Mutable statics, not final; a reassignment affects every later reader.
     */
    public static int mainLayoutId = 2131558431;

    public static int itemLayoutId = 2131558573;
}
