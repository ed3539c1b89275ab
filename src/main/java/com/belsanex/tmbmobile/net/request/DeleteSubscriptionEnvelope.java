/*
 * Builds the request that removes one route subscription for a user. The body nests a channel
 * block holding the user id and then a route block holding the transport type and line. The reply
 * is parsed as one BooleanResponse, not a list.
 */
package com.belsanex.tmbmobile.net.request;

import com.alexgilleran.icesoap.envelope.impl.BaseSOAP11Envelope;
import com.alexgilleran.icesoap.request.RequestFactory;
import com.alexgilleran.icesoap.request.SOAP11Request;
import com.alexgilleran.icesoap.xml.XMLParentNode;
import com.belsanex.tmbmobile.model.BooleanResponse;

public class DeleteSubscriptionEnvelope extends BaseSOAP11Envelope {
	
	public static final String URL = "https://ws.transit.example/secure/ws-subscripcions/SubscriptionsService.ws";
	public static final String NAMESPACE = "http://impl.server.ws.subscriptions.transit.example/";
	public static final String SOAP_ACTION = "";

	public DeleteSubscriptionEnvelope(long userId, String transportMode, String lineCode) {
		super();
		
		XMLParentNode alterationsNode = getBody().addNode(SOAP_ACTION, "deleteRoute");
		alterationsNode.setNamespace(NAMESPACE);
		// ChannelTO is added before RouteTO, so that is the order in which they appear in the
		// body.
		XMLParentNode channelNode = alterationsNode.addNode(SOAP_ACTION, "ChannelTO");
		channelNode.addTextNode(SOAP_ACTION, "channelId", "MARKETING RELACIONAL");
		// The long id is written as its decimal text, so 12345 becomes "12345".
		channelNode.addTextNode(SOAP_ACTION, "userId", String.valueOf(userId));
		XMLParentNode routeNode = alterationsNode.addNode(SOAP_ACTION, "RouteTO");
		routeNode.addTextNode(SOAP_ACTION, "transportType", transportMode);
		routeNode.addTextNode(SOAP_ACTION, "lineId", lineCode);
	}

	public static SOAP11Request<BooleanResponse> buildRequest(RequestFactory factory, long userId, String transportMode, String lineCode) {
		return factory.buildRequest(URL, new DeleteSubscriptionEnvelope(userId, transportMode, lineCode), SOAP_ACTION, BooleanResponse.class);
	}
	
}
