/*
 * Holds view resource identifiers as public static int fields that are not final, so any code can
 * reassign them.
 */
package ui.resources;

/**
 * Identificadores de vistas.
 */
public abstract class ViewResIds {

    public static int toolbarViewId = 2131362450;

    public static int listViewId = 2131363166;
    public static int emptyViewId = 2131363168;

    public static int titleViewId = 2131363191;

    public static int buttonViewId = 2131363492;
}
