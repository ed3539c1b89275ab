/*
 * Builds a SOAP 1.1 request for the metro line service's getMetroLinesAndStops operation. It takes
 * no arguments, and buildListRequest parses the reply into a list of Metro objects.
 */
package com.belsanex.tmbmobile.net.request;

import com.alexgilleran.icesoap.envelope.impl.BaseSOAP11Envelope;
import com.alexgilleran.icesoap.request.RequestFactory;
import com.alexgilleran.icesoap.request.SOAP11ListRequest;
import com.belsanex.tmbmobile.model.Metro;

public class MetroLinesAndStopsEnvelope extends BaseSOAP11Envelope {

    public static final String URL = "https://ws.tmb.cat/secure/ws-metro/LiniesMetroService";
    public static final String SOAP_ACTION = "";
    public static final String NAMESPACE = "http://impl.ws.metro.tmb.cat/";

    public MetroLinesAndStopsEnvelope() {
        super();

        // The operation element is created with an empty namespace and then given NAMESPACE.
        // Unlike the single-line envelope, it gets no lineCode child.
        getBody().addNode("", "getMetroLinesAndStops")
                .setNamespace(NAMESPACE);
    }

    public static SOAP11ListRequest<Metro> buildRequest(RequestFactory factory) {
        return factory.buildListRequest(URL, new MetroLinesAndStopsEnvelope(), SOAP_ACTION,
                Metro.class);
    }
}
