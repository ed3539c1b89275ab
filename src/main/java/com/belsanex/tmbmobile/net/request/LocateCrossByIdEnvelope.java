/*
 * Geocodes a street crossing within a region, where each of the two streets is given by both a
 * name and an id. The reply items are parsed into ICCCrossLocationResponse. The credentials go to
 * the superclass before the body is built.
 */
package com.belsanex.tmbmobile.net.request;

import com.alexgilleran.icesoap.request.RequestFactory;
import com.alexgilleran.icesoap.request.SOAP11Request;
import com.alexgilleran.icesoap.xml.XMLParentNode;
import com.belsanex.tmbmobile.model.ICCCrossLocationResponse;

import java.util.List;

public class LocateCrossByIdEnvelope extends WSSDigestSOAP11Envelope {
	
	public static final String URL = "http://www.icc.cat/geocodificador/ws/wss_1.0";
	public static final String NAMESPACE = "http://ws.icc.cat/geocodificador/";
	public static final String SOAP_ACTION = "";

	public LocateCrossByIdEnvelope(String region, String street, String id1, String street2, String id2) {
		super("YOUR_USERNAME", "YOUR_PASSWORD");
		
		XMLParentNode addressListNode = getBody().addNode(NAMESPACE, "cruilla");
		addressListNode.addTextNode(SOAP_ACTION, "Poblacio", region);
		// Two sibling Vies elements are added in argument order, the first from street and id1 and
		// the second from street2 and id2; swapping the arguments swaps their order in the body.
		XMLParentNode viesNode = addressListNode.addNode(SOAP_ACTION, "Vies");
		viesNode.addTextNode(SOAP_ACTION, "Nom", street);
		viesNode.addTextNode(SOAP_ACTION, "Id", id1);
		XMLParentNode viesNode2 = addressListNode.addNode(SOAP_ACTION, "Vies");
		viesNode2.addTextNode(SOAP_ACTION, "Nom", street2);
		viesNode2.addTextNode(SOAP_ACTION, "Id", id2);
		addressListNode.addTextNode(SOAP_ACTION, "CoordenadesGeografiques", "true");
	}

	/**
	 * Declared as a request of a List while it is built as a list request, the same as the other
	 * crossing lookup.
	 */
	public static SOAP11Request<List<ICCCrossLocationResponse>> buildRequest(RequestFactory factory, String region, String street, String id1, String street2, String id2) {
		return factory.buildListRequest(URL, new LocateCrossByIdEnvelope(region, street, id1, street2, id2), SOAP_ACTION, ICCCrossLocationResponse.class);
	}
	
}
