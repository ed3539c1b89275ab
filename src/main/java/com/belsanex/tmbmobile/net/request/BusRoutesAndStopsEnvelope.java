/*
 * Builds one request body for a single bus line's routes and stops, then offers two factory
 * methods. Both send an identical envelope, and they differ only in the class each returned item
 * is parsed into: BusTransfer or Bus.
 */
package com.belsanex.tmbmobile.net.request;

import com.alexgilleran.icesoap.envelope.impl.BaseSOAP11Envelope;
import com.alexgilleran.icesoap.request.RequestFactory;
import com.alexgilleran.icesoap.request.SOAP11ListRequest;
import com.alexgilleran.icesoap.xml.XMLParentNode;
import com.belsanex.tmbmobile.model.Bus;
import com.belsanex.tmbmobile.model.BusTransfer;

public class BusRoutesAndStopsEnvelope extends BaseSOAP11Envelope {
	
	public static final String URL = "https://ws.transit.example/secure/ws-bus/LiniesBusService";
	public static final String NAMESPACE = "http://impl.ws.bus.transit.example/";
	public static final String SOAP_ACTION = "";
	
	public BusRoutesAndStopsEnvelope(String lineCode) {
		super();
		
		XMLParentNode routesListNode = getBody().addNode(NAMESPACE, "getRoutesAndStops");
		// A null lineCode is not guarded here; it is passed on unchanged.
		routesListNode.addTextNode(SOAP_ACTION, "linecode", lineCode);
		routesListNode.addTextNode(SOAP_ACTION, "coordinatesystem", "WGS84");
	}

	/**
	 * Each call builds a new envelope, so separate requests never share a body.
	 */
	public static SOAP11ListRequest<BusTransfer> buildTransfersRequest(RequestFactory factory, String lineCode) {
	    
		return factory.buildListRequest(URL, new BusRoutesAndStopsEnvelope(lineCode), SOAP_ACTION, BusTransfer.class);
	}
	
	public static SOAP11ListRequest<Bus> buildBusLineRequest(RequestFactory factory, String lineCode) {
	    
	    return factory.buildListRequest(URL, new BusRoutesAndStopsEnvelope(lineCode), SOAP_ACTION, Bus.class);
	}

}
