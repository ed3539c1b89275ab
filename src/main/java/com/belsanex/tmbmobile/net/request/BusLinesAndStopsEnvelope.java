/*
 * Builds a parameterless request, apart from the coordinate system, for every bus line together
 * with its stops, and parses each returned item into a Bus.
 */
package com.belsanex.tmbmobile.net.request;

import com.alexgilleran.icesoap.envelope.impl.BaseSOAP11Envelope;
import com.alexgilleran.icesoap.request.RequestFactory;
import com.alexgilleran.icesoap.request.SOAP11ListRequest;
import com.alexgilleran.icesoap.xml.XMLParentNode;
import com.belsanex.tmbmobile.model.Bus;

public class BusLinesAndStopsEnvelope extends BaseSOAP11Envelope {
	
	public static final String URL = "https://ws.transit.example/secure/ws-bus/LiniesBusService";
	public static final String NAMESPACE = "http://impl.ws.bus.transit.example/";
	public static final String SOAP_ACTION = "";

	public BusLinesAndStopsEnvelope() {
		super();
	
        XMLParentNode busListNode = getBody().addNode(SOAP_ACTION, "getBusLinesAndStops");
        busListNode.setNamespace(NAMESPACE);
        // Like the other envelopes' text nodes, this child is created without a namespace
        // as its first argument.
        busListNode.addTextNode(null, "coordinatesystem", "WGS84");  
	}

	public static SOAP11ListRequest<Bus> buildRequest(RequestFactory factory) {
		return factory.buildListRequest(URL, new BusLinesAndStopsEnvelope(), SOAP_ACTION, Bus.class);
	}

	
}
