/*
 * Holds one fixed integer constant in a public static field.
 */
package app.resources;

public abstract class XmlIds {
	public static int xml_7f170002 = 2132213762;
}
