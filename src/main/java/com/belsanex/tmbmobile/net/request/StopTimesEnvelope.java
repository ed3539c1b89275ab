/*
 * Builds a SOAP 1.1 request that asks the bus line service for the stop times of one line at one
 * stop. The reply is parsed into a list of BusSchedule objects, and buildRequest joins the
 * envelope with the bus endpoint and an empty SOAP action.
 */
package com.belsanex.tmbmobile.net.request;

import com.alexgilleran.icesoap.envelope.impl.BaseSOAP11Envelope;
import com.alexgilleran.icesoap.request.RequestFactory;
import com.alexgilleran.icesoap.request.SOAP11ListRequest;
import com.alexgilleran.icesoap.xml.XMLParentNode;
import com.belsanex.tmbmobile.model.BusSchedule;

public class StopTimesEnvelope extends BaseSOAP11Envelope {

    public static final String URL       = "https://ws.tmb.cat/secure/ws-bus/LiniesBusService";
    public static final String SOAP_ACTION = "";
    public static final String NAMESPACE = "http://impl.ws.bus.tmb.cat/";

    public StopTimesEnvelope(String busLineId, String plotId) {
        super();

        // The element is created with NAMESPACE and then set to NAMESPACE again explicitly. Its
        // two children are added with an empty namespace.
        XMLParentNode parent = getBody().addNode(NAMESPACE, "getStopTimesByStopCode");
        parent.setNamespace(NAMESPACE);
        // linecode carries busLineId and stopcode carries plotId, in that order, as the
        // operation's text arguments.
        parent.addTextNode("", "linecode", busLineId);
        parent.addTextNode("", "stopcode", plotId);

    }

    public static SOAP11ListRequest<BusSchedule> buildRequest(RequestFactory factory,
                                                              String busLineId, String plotId) {
        return factory.buildListRequest(URL, new StopTimesEnvelope(busLineId, plotId), SOAP_ACTION,
                BusSchedule.class);
    }
}
