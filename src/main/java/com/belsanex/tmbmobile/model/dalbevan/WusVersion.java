/*
 * Holds the mandatory and recommended WUS version strings and turns each into an int code through
 * AccessLandingNavigator.parseVersionCode.
 */
package com.belsanex.tmbmobile.model.dalbevan;

import utils.AccessLandingNavigator;

public class WusVersion {
    private String mandatoryVersion;
    private String recommendedVersion;

    /**
     * Parsed as the installed version is (AccessLandingNavigator.parseVersionCode), so "2.3.1" gives
     * 2003001. Unparsable text gives 0.
     */
    public int getMandatoryVersion() {
        try{

            return AccessLandingNavigator.parseVersionCode(mandatoryVersion);
        }catch (NumberFormatException ignored){}
        return 0;
    }

    /**
     * Same parsing as getMandatoryVersion: a NumberFormatException makes it return 0 instead of
     * throwing.
     */
    public int getRecomendedVersion() {
        try{

            return AccessLandingNavigator.parseVersionCode(recommendedVersion);
        }catch (NumberFormatException ignored){}
        return 0;    }
}
