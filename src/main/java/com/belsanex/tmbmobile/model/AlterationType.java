/*
 * Contract for alteration kinds that supply a title string resource and an icon resource.
 */
package com.belsanex.tmbmobile.model;

public interface AlterationType {

	public int getTitleResource();
	public int getIconResource();

}
