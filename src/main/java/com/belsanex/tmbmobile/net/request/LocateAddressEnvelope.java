/*
 * Geocodes a street name plus a house number within a region and parses each returned item into an
 * ICCLocationResponse. The structure matches the id-based lookup, except that the street is given
 * by name and a Portal element carries the number.
 */
package com.belsanex.tmbmobile.net.request;

import com.alexgilleran.icesoap.request.RequestFactory;
import com.alexgilleran.icesoap.request.SOAP11ListRequest;
import com.alexgilleran.icesoap.xml.XMLParentNode;
import com.belsanex.tmbmobile.model.ICCLocationResponse;

public class LocateAddressEnvelope extends WSSDigestSOAP11Envelope {

	public static final String URL = "http://www.icc.cat/geocodificador/ws/wss_1.0";
	public static final String NAMESPACE = "http://ws.icc.cat/geocodificador/";
	public static final String SOAP_ACTION = "";

	public LocateAddressEnvelope(String region, String street, String number) {
		super("YOUR_USERNAME", "YOUR_PASSWORD");

		XMLParentNode addressListNode = getBody().addNode(NAMESPACE, "adreca");
		addressListNode.addTextNode(SOAP_ACTION, "Poblacio", region);
		XMLParentNode streetNode = addressListNode.addNode(SOAP_ACTION, "Via");
		streetNode.addTextNode(SOAP_ACTION, "Nom", street);
		// The number is sent as given, so a value such as "12-14" reaches the service unchanged.
		addressListNode.addTextNode(SOAP_ACTION, "Portal", number);
		addressListNode.addTextNode(SOAP_ACTION, "CoordenadesGeografiques", "true");
	}

	public static SOAP11ListRequest<ICCLocationResponse> buildRequest(RequestFactory factory, String region, String street, String number) {
		return factory.buildListRequest(URL, new LocateAddressEnvelope(region, street, number), SOAP_ACTION, ICCLocationResponse.class);
	}

}
