/*
 * Geocodes the crossing of two streets given only by name within a region, and parses each
 * returned item into an ICCCrossLocationResponse. It mirrors the id-based crossing lookup without
 * the Id children.
 */
package com.belsanex.tmbmobile.net.request;

import com.alexgilleran.icesoap.request.RequestFactory;
import com.alexgilleran.icesoap.request.SOAP11Request;
import com.alexgilleran.icesoap.xml.XMLParentNode;
import com.belsanex.tmbmobile.model.ICCCrossLocationResponse;

import java.util.List;

public class LocateCrossEnvelope extends WSSDigestSOAP11Envelope {
	
	public static final String URL = "http://www.icc.cat/geocodificador/ws/wss_1.0";
	public static final String NAMESPACE = "http://ws.icc.cat/geocodificador/";
	public static final String SOAP_ACTION = "";

	public LocateCrossEnvelope(String region, String street, String street2) {
		super("YOUR_USERNAME", "YOUR_PASSWORD");
		
		XMLParentNode addressListNode = getBody().addNode(NAMESPACE, "cruilla");
		addressListNode.addTextNode(SOAP_ACTION, "Poblacio", region);
		// addNode returns the new Vies element, so the chained call places the Nom text inside it,
		// and the two calls create two separate Vies siblings.
		addressListNode.addNode(SOAP_ACTION, "Vies").addTextNode(SOAP_ACTION, "Nom", street);
        addressListNode.addNode(SOAP_ACTION, "Vies").addTextNode(SOAP_ACTION, "Nom", street2);
		addressListNode.addTextNode(SOAP_ACTION, "CoordenadesGeografiques", "true");
	}

	public static SOAP11Request<List<ICCCrossLocationResponse>> buildRequest(RequestFactory factory, String region, String street, String street2) {
		return factory.buildListRequest(URL, new LocateCrossEnvelope(region, street, street2), SOAP_ACTION, ICCCrossLocationResponse.class);
	}
	
}
