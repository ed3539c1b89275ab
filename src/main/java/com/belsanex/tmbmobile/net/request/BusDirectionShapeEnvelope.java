/*
 * Builds the request for the ordered points of one bus line's route in a given direction, and
 * parses each returned item into a Location. The operation element gets NAMESPACE after creation,
 * and the two parameters are plain children.
 */
package com.belsanex.tmbmobile.net.request;

import com.alexgilleran.icesoap.envelope.impl.BaseSOAP11Envelope;
import com.alexgilleran.icesoap.request.RequestFactory;
import com.alexgilleran.icesoap.request.SOAP11ListRequest;
import com.alexgilleran.icesoap.xml.XMLParentNode;
import com.belsanex.tmbmobile.model.Location;

public class BusDirectionShapeEnvelope extends BaseSOAP11Envelope {
	
	public static final String URL = "https://ws.transit.example/secure/ws-bus/LiniesBusService";
	public static final String NAMESPACE = "http://impl.ws.bus.transit.example/";
	public static final String SOAP_ACTION = "";
	
	public BusDirectionShapeEnvelope(String lineCode, int direction) {
		super();
        XMLParentNode shapeListNode  = getBody().addNode(SOAP_ACTION, "getDirectionShape");
        shapeListNode.setNamespace(NAMESPACE);
        shapeListNode.addTextNode(SOAP_ACTION, "linecode", lineCode);
        // The direction is sent as its decimal text, so 1 becomes "1"; no range check is made
        // here.
        shapeListNode.addTextNode(SOAP_ACTION, "direction", String.valueOf(direction));    
	}

	public static SOAP11ListRequest<Location> buildRequest(RequestFactory factory, String lineCode, int direction) {
		return factory.buildListRequest(URL, new BusDirectionShapeEnvelope(lineCode, direction), SOAP_ACTION, Location.class);
	}

	
}
