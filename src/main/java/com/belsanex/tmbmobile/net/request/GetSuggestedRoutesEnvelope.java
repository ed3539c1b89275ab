/*
 * Builds a trip-planning request from one coordinate pair to another and parses the single reply
 * into a SuggestedRoutesResponse. Only the four coordinates vary between calls. Language, transfer
 * limit, departure mode, operator, transport type, walking limit and walking speed are fixed
 * values, and a log block names the channel.
 */
package com.belsanex.tmbmobile.net.request;

import com.alexgilleran.icesoap.envelope.impl.BaseSOAP11Envelope;
import com.alexgilleran.icesoap.request.RequestFactory;
import com.alexgilleran.icesoap.request.SOAP11Request;
import com.alexgilleran.icesoap.xml.XMLParentNode;
import com.belsanex.tmbmobile.model.SuggestedRoutesResponse;
import com.google.android.gms.maps.model.LatLng;

public class GetSuggestedRoutesEnvelope extends BaseSOAP11Envelope {
	
	public static final String URL = "https://ws.transit.example/secure/ws-vullanar/VullAnarService";
	public static final String NAMESPACE = "http://impl.ws.vullanar.web.transit.example/";
	public static final String SOAP_ACTION = "";

	public GetSuggestedRoutesEnvelope(LatLng source, LatLng dest) {
		super();
		
		XMLParentNode alterationsNode = getBody().addNode(NAMESPACE, "retrieveSuggestedRoutesWGS84WithLog");
		// Longitude is written before latitude for each point. String.valueOf on a double gives
		// text such as "2.17", but very small magnitudes switch to exponent form, so 0.0005
		// becomes "5.0E-4".
		alterationsNode.addTextNode(SOAP_ACTION, "source-long", String.valueOf(source.longitude));
		alterationsNode.addTextNode(SOAP_ACTION, "source-lat", String.valueOf(source.latitude));
		alterationsNode.addTextNode(SOAP_ACTION, "destination-long", String.valueOf(dest.longitude));
		alterationsNode.addTextNode(SOAP_ACTION, "destination-lat", String.valueOf(dest.latitude));
		alterationsNode.addTextNode(SOAP_ACTION, "language", "es_ES");
		// Plans use at most two transfers and at most twenty minutes of walking; changing these
		// alters every suggestion the app shows.
		alterationsNode.addTextNode(SOAP_ACTION, "maximum-transfers", "2");
		alterationsNode.addTextNode(SOAP_ACTION, "departure-or-arrival", "DEPARTURE");
		alterationsNode.addTextNode(SOAP_ACTION, "company", "TMB");
		alterationsNode.addTextNode(SOAP_ACTION, "transport-type", "ALL");
		alterationsNode.addTextNode(SOAP_ACTION, "maximum-minutes-walking", "20");
		alterationsNode.addTextNode(SOAP_ACTION, "walking-speed", "MEDIUM");
		XMLParentNode logdataNode = alterationsNode.addNode(SOAP_ACTION, "logdata");
		logdataNode.addTextNode(SOAP_ACTION, "channel", "APP_ANDROID");
	}

	public static SOAP11Request<SuggestedRoutesResponse> buildRequest(RequestFactory factory, LatLng source, LatLng dest) {
		return factory.buildRequest(URL, new GetSuggestedRoutesEnvelope(source, dest), SOAP_ACTION, SuggestedRoutesResponse.class);
	}
	
}
