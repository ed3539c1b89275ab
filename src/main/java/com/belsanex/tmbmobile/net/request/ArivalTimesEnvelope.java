/*
 * Builds the SOAP body that asks the bus arrival service for the next predicted arrivals at one
 * stop, and wraps it in a list request whose response items are parsed into ArrivalTime objects.
 * The constructor adds the stop code and the number of predictions first, then injects the
 * Session, then appends a log block whose language value comes from the session locale.
 */
package com.belsanex.tmbmobile.net.request;

import com.alexgilleran.icesoap.envelope.impl.BaseSOAP11Envelope;
import com.alexgilleran.icesoap.request.RequestFactory;
import com.alexgilleran.icesoap.request.SOAP11ListRequest;
import com.alexgilleran.icesoap.xml.XMLParentNode;
import com.belsanex.tmbmobile.JoTMBe;
import com.belsanex.tmbmobile.model.ArrivalTime;
import com.belsanex.tmbmobile.model.Session;

import javax.inject.Inject;

public class ArivalTimesEnvelope extends BaseSOAP11Envelope {

    public static final String URL = "https://ws.transit.example/secure/ws-ibus/IBusService";
    public static final String NAMESPACE = "http://service.saepiuws.transit.example/";
    public static final String SOAP_ACTION = "";


    @Inject Session mSession;

    public ArivalTimesEnvelope(String stopId, int numberOfTimes) {
		super();
        XMLParentNode timesListNode = getBody().addNode(SOAP_ACTION, "getArrivalTimesByStopCode");
        timesListNode.setNamespace(NAMESPACE);
        timesListNode.addTextNode(SOAP_ACTION, "stopCode", stopId);
        timesListNode.addTextNode(SOAP_ACTION, "nextTimePredictionsNumber", String.valueOf(numberOfTimes));

        // Session is injected here because the log data needs the user's locale
        JoTMBe.inject(this);
        // The inject call above has to stay ahead of this block, because mSession is only filled
        // by injection and the language line below dereferences it.
        XMLParentNode logNode = timesListNode.addNode(SOAP_ACTION, "logdata");
        logNode.addTextNode(SOAP_ACTION, "channel", "RA_ANDROID");
        logNode.addTextNode(SOAP_ACTION, "language", getLanguageString(mSession.getLocale().getLanguage()));
	}

	public static SOAP11ListRequest<ArrivalTime> buildRequest(RequestFactory factory, String stopCode, int numberOfTimes) {
		return factory.buildListRequest(URL, new ArivalTimesEnvelope(stopCode, numberOfTimes), SOAP_ACTION, ArrivalTime.class);
	}
    
    /**
     * Checks substrings in a fixed order, case-insensitively: "ca" gives CA_ES, otherwise "en"
     * gives EN_US, and anything else, such as "es" or "fr", gives ES_ES.
     */
    private static String getLanguageString(String systemLanguage) {
        
        return systemLanguage.toLowerCase().contains("ca") ? "CA_ES" : 
                systemLanguage.toLowerCase().contains("en") ? "EN_US" : "ES_ES";
    }
	
}
