/*
 * Asks the bus line service for its list of lines and parses the response into lightweight
 * BusResume items that hold only a code and a name. Unlike some sibling envelopes, NAMESPACE is
 * given straight to addNode rather than set afterwards.
 */
package com.belsanex.tmbmobile.net.request;

import com.alexgilleran.icesoap.annotation.XMLField;
import com.alexgilleran.icesoap.annotation.XMLObject;
import com.alexgilleran.icesoap.envelope.impl.BaseSOAP11Envelope;
import com.alexgilleran.icesoap.request.RequestFactory;
import com.alexgilleran.icesoap.request.SOAP11ListRequest;

public class BusLinesEnvelope extends BaseSOAP11Envelope {
	
	public static final String URL = "https://ws.transit.example/secure/ws-bus/LiniesBusService";
	public static final String NAMESPACE = "http://impl.ws.bus.transit.example/";
	public static final String SOAP_ACTION = "";

	public BusLinesEnvelope() {
		super();
        getBody().addNode(NAMESPACE, "getLines");
	}

	public static SOAP11ListRequest<BusResume> buildRequest(RequestFactory factory) {
		return factory.buildListRequest(URL, new BusLinesEnvelope(), SOAP_ACTION, BusResume.class);
	}
	
	/**
	 * Each element matched by the //return path becomes one BusResume, and its code and name
	 * children fill the two fields.
	 */
	@XMLObject("//return")
	public static class BusResume {
		
		@XMLField("code")
		String mCode;
		@XMLField("name")
		String mName;

		public String getCode() {
			return mCode;
		}
	}

	
}
