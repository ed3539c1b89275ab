/*
 * Geocodes a street, identified by its id within a region, through the geocoding web service and
 * parses each returned item into an ICCLocationResponse. The constructor passes a user name and
 * password to the superclass before any body element is added.
 */
package com.belsanex.tmbmobile.net.request;

import com.alexgilleran.icesoap.request.RequestFactory;
import com.alexgilleran.icesoap.request.SOAP11Request;
import com.alexgilleran.icesoap.xml.XMLParentNode;
import com.belsanex.tmbmobile.model.ICCLocationResponse;

import java.util.List;

public class LocateAddressByIdEnvelope extends WSSDigestSOAP11Envelope {
	
	public static final String URL = "http://www.icc.cat/geocodificador/ws/wss_1.0";
	public static final String NAMESPACE = "http://ws.icc.cat/geocodificador/";
	public static final String SOAP_ACTION = "";

	public LocateAddressByIdEnvelope(String region, String id) {
		super("YOUR_USERNAME", "YOUR_PASSWORD");
		
		XMLParentNode addressListNode = getBody().addNode(NAMESPACE, "adreca");
		addressListNode.addTextNode(SOAP_ACTION, "Poblacio", region);
		XMLParentNode streetNode = addressListNode.addNode(SOAP_ACTION, "Via");
		streetNode.addTextNode(SOAP_ACTION, "id", id);
		// Requests geographic coordinates in the reply rather than the service's other coordinate
		// form.
		addressListNode.addTextNode(SOAP_ACTION, "CoordenadesGeografiques", "true");
	}

	/**
	 * The return type is declared as the wider request of a List, while the factory builds a list
	 * request.
	 */
	public static SOAP11Request<List<ICCLocationResponse>> buildRequest(RequestFactory factory, String region, String id) {
		return factory.buildListRequest(URL, new LocateAddressByIdEnvelope(region, id), SOAP_ACTION, ICCLocationResponse.class);
	}
	
}
