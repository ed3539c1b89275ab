/*
 * Wraps a payment request with version, bundle and platform fields. toMap flattens the envelope
 * into a map, where the request appears under "datosPeticion" as a JSON string rather than as a
 * nested map.
 */
package payment.lorlavan;

import java.util.HashMap;

import app.json.JsonUtils;

import com.google.gson.annotations.SerializedName;

public final class LorlavanEnvelope {
    @SerializedName("version")
    private String version = "2.2.3";
    @SerializedName("bundle")
    private String bundle;
    @SerializedName("so")
    private String platform = "Android";
    @SerializedName("datosPeticion")
    private LorlavanRequest requestData;

    /**
     * The bundle is left null until this is called, and toMap then stores null under "bundle",
     * since HashMap accepts null values.
     */
    public final void setBundle(String bundle) {
        this.bundle = bundle;
    }
    public final void setRequestData(LorlavanRequest requestData) {
        this.requestData = requestData;
    }
    public final LorlavanRequest getRequestData() {
        return this.requestData;
    }


    public final HashMap toMap() {
        HashMap map = new HashMap();
        map.put("version", this.version);
        map.put("bundle", this.bundle);
        map.put("so", this.platform);
        // setRequestData must be called first, or this line throws NullPointerException on the
        // null request.
        map.put("datosPeticion", JsonUtils.mapToJsonString(this.requestData.toMap()));
        return map;
    }

}
