/*
 * Builds a SOAP 1.1 request that asks the metro line service for one line and its stops, with the
 * reply parsed into a single Metro object. The constructor writes the request body, and
 * buildRequest pairs it with the endpoint URL and an empty SOAP action.
 */
package com.belsanex.tmbmobile.net.request;

import com.alexgilleran.icesoap.envelope.impl.BaseSOAP11Envelope;
import com.alexgilleran.icesoap.request.RequestFactory;
import com.alexgilleran.icesoap.request.SOAP11Request;
import com.belsanex.tmbmobile.model.Metro;

public class MetroLineAndStopsEnvelope extends BaseSOAP11Envelope {

    public static final String URL = "https://ws.tmb.cat/secure/ws-metro/LiniesMetroService";
    public static final String SOAP_ACTION = "";
    public static final String NAMESPACE = "http://impl.ws.metro.tmb.cat/";

    public MetroLineAndStopsEnvelope(String metroId) {
        super();


        // The operation element carries NAMESPACE. The lineCode child is added with an empty
        // namespace and holds the given line id as its text.
        getBody().addNode(NAMESPACE, "getMetroLinesAndStops")
                .addTextNode("", "lineCode", metroId);

    }

    public static SOAP11Request<Metro> buildRequest(RequestFactory factory, String metroId) {
        return factory.buildRequest(URL, new MetroLineAndStopsEnvelope(metroId), SOAP_ACTION,
                Metro.class);
    }
}
