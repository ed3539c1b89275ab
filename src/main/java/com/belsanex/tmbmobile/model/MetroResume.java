/*
 * Holds one line record deserialized by Gson into the properties type of FeatureResponse, with
 * JSON keys bound to fields by @SerializedName. Each outer getter and setter only forwards to
 * getProperties(), so the properties object must be present before they are used. The order value
 * has no outer accessor and is read through getProperties().getOrder().
 */
package com.belsanex.tmbmobile.model;

import com.belsanex.tmbmobile.model.api.response.FeatureResponse;
import com.google.gson.annotations.SerializedName;

public class MetroResume extends FeatureResponse<MetroResume.MetroResumeProperties>  {
	public String getCode() {
		return getProperties().getCode();
	}

	public void setCode(String code) {
		getProperties().setCode(code);
	}

	public String getNumber() {
		return getProperties().getNumber();
	}
	  
	public void setNumber(String number) {
		getProperties().setNumber(number);
	}
	  
	public String getName() {
		return getProperties().getName();
	}

	public void setName(String name) {
		getProperties().setName(name);
	}

	public String getCompanyCode() {
		return getProperties().getCompanyCode();
	}

	public void setCompanyCode(String companyCode) {
		getProperties().setCompanyCode(companyCode);
	}

    public class MetroResumeProperties {
        /**
         * The JSON key CODI_LINIA fills mNumber, and so it is what getNumber returns.
         */
        @SerializedName("CODI_LINIA")
        String mNumber;
        /**
         * The JSON key NOM_LINIA fills mCode, so getCode returns the NOM_LINIA value.
         */
        @SerializedName("NOM_LINIA")
        String mCode;
        @SerializedName("DESC_LINIA")
        String mName;
        @SerializedName("CODI_OPERADOR")
        String mCompanyCode;
        /**
         * Declared as int, so when the key is absent the field keeps its default of 0.
         */
        @SerializedName("ORDRE_LINIA")
        int mOrder;

        public String getCode() { return mCode; }
        public void setCode(String mCode) { this.mCode = mCode; }

        public String getNumber() { return mNumber; }
        public void setNumber(String mNumber) { this.mNumber = mNumber; }

        public String getName() { return mName; }
        public void setName(String mName) { this.mName = mName; }

        public String getCompanyCode() {
            return mCompanyCode;
        }
        public void setCompanyCode(String companyCode) { this.mCompanyCode = companyCode; }


        public int getOrder() {
            return mOrder;
        }
        public void setOrder(int order) { this.mOrder = order; }
    }
}
