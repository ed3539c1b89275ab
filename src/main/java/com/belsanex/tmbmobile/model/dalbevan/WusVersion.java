package com.belsanex.tmbmobile.model.dalbevan;

public class WusVersion {
    private String mandatoryVersion;
    private String recommendedVersion;

    /**
     * Dots are stripped and the rest is parsed, so "2.3.1" gives 231. Unparsable text gives 0. The
     * field keeps the stripped form.
     */
    public int getMandatoryVersion() {
        mandatoryVersion = mandatoryVersion.replace(".","");
        try{

            return Integer.parseInt(mandatoryVersion);
        }catch (NumberFormatException ignored){}
        return 0;
    }

    /**
     * Follows the same rule as getMandatoryVersion.
     */
    public int getRecomendedVersion() {
        recommendedVersion = recommendedVersion.replace(".","");
        try{

            return Integer.parseInt(recommendedVersion);
        }catch (NumberFormatException ignored){}
        return 0;    }
}
