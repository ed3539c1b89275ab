/*
 * Identifies a transport operator by its numeric code, together with its icon and a display flag.
 * getFromCode parses the code text and returns OTHER for null, empty or unmatched codes.
 */
package com.belsanex.tmbmobile.model;

import com.belsanex.tmbmobile.R;

public enum Company {
	METRO  (1, R.drawable.ic_metro, true),
	BUS    (2, R.drawable.ic_bus, false),
	FGC   (3, R.drawable.ic_fgc, true),
	RENFE  (4, R.drawable.ic_renfe, true),
	TRAN  (5, R.drawable.ic_tran, true),
	OTHER  (0,   R.drawable.ic_company_other, true);
	
	int mCode;
	int mIconResource;
	boolean mShouldDisplay;

	private Company(int code, int iconResource, boolean shouldDisplay){
		mCode = code;
		mIconResource = iconResource;
		mShouldDisplay = shouldDisplay;
	}

	public static Company getFromCode(String code){
		if (code != null && code.length() > 0) {

			for(Company company : Company.values()){
				// Integer.valueOf throws NumberFormatException on non-numeric text such as "X";
				// the result is unboxed and compared by value.
				if (company.mCode == Integer.valueOf(code)){
					return company;
				}
			}
		}
		
		return OTHER;
	}
	
	public int getIconResource() {
		return mIconResource;
	}
	
	public boolean getShouldDisplay() {
	    return mShouldDisplay;
	}
}
