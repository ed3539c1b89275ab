/*
 * Looks up a named place, optionally within a municipality, through the geocoding service and
 * parses each returned item into an ICCToponimLocationResponse.
 */
package com.belsanex.tmbmobile.net.request;

import com.alexgilleran.icesoap.request.RequestFactory;
import com.alexgilleran.icesoap.request.SOAP11Request;
import com.alexgilleran.icesoap.xml.XMLParentNode;
import com.belsanex.tmbmobile.model.ICCToponimLocationResponse;

import java.util.List;

public class LocatePlaceEnvelope extends WSSDigestSOAP11Envelope {
	
	public static final String URL = "http://www.icc.cat/geocodificador/ws/wss_1.0";
	public static final String NAMESPACE = "http://ws.icc.cat/geocodificador/";
	public static final String SOAP_ACTION = "";

	public LocatePlaceEnvelope(String region, String place) {
		super("YOUR_USERNAME", "YOUR_PASSWORD");
		
		XMLParentNode addressListNode = getBody().addNode(NAMESPACE, "toponim");
		// A null region is replaced by an empty value so the municipality element is always
		// present, whereas place is passed on without a null check.
		addressListNode.addTextNode(SOAP_ACTION, "NomMunicipi", region != null ? region : "");
		addressListNode.addTextNode(SOAP_ACTION, "Nom", place);
		addressListNode.addTextNode(SOAP_ACTION, "CoordenadesGeografiques", "true");
	}

	public static SOAP11Request<List<ICCToponimLocationResponse>> buildRequest(RequestFactory factory, String region, String place) {
		return factory.buildListRequest(URL, new LocatePlaceEnvelope(region, place), SOAP_ACTION, ICCToponimLocationResponse.class);
	}
	
}
