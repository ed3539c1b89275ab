/*
 * Builds the request that asks the alterations service for its current list of alterations on a
 * fixed channel, and parses each returned item into an Alteration.
 */
package com.belsanex.tmbmobile.net.request;

import com.alexgilleran.icesoap.envelope.impl.BaseSOAP11Envelope;
import com.alexgilleran.icesoap.request.RequestFactory;
import com.alexgilleran.icesoap.request.SOAP11ListRequest;
import com.alexgilleran.icesoap.xml.XMLParentNode;
import com.belsanex.tmbmobile.model.Alteration;

public class FindAlterationsEnvelope extends BaseSOAP11Envelope {
	
	public static final String URL = "https://ws.transit.example/secure/ws-alteracions/AlteracionsV2Service";
	public static final String NAMESPACE = "http://impl.v2.ws.alteracions.transit.example/";
	public static final String SOAP_ACTION = "";

	public FindAlterationsEnvelope() {
		super();
		
		XMLParentNode alterationsNode = getBody().addNode(SOAP_ACTION, "findAlterations");
		alterationsNode.setNamespace(NAMESPACE);
        // The child is created with NAMESPACE, and that namespace is then reset on the returned
        // node, so it does not stay on the channel element.
        alterationsNode.addTextNode(NAMESPACE, "channel", "WEB").setNamespace("");
	}

	public static SOAP11ListRequest<Alteration> buildRequest(RequestFactory factory) {
		return factory.buildListRequest(URL, new FindAlterationsEnvelope(), SOAP_ACTION, Alteration.class);
	}
	
}
