/*
 * Supplies four groups of integer attribute ids: style, text, title and hint.
 */
package localization;

public interface AttributeProvider {
    int[] getStyleAttrs();

    int[] getTextAttrs();

    int[] getTitleAttrs();

    int[] getHintAttrs();
}
