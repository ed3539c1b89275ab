/*
 * Builds a SOAP 1.1 request for the metro service's getMetroLines operation, which has no
 * arguments. The reply is parsed into a list of the nested MetroResume objects, and each one keeps
 * four text fields of a line.
 */
package com.belsanex.tmbmobile.net.request;

import com.alexgilleran.icesoap.annotation.XMLField;
import com.alexgilleran.icesoap.annotation.XMLObject;
import com.alexgilleran.icesoap.envelope.impl.BaseSOAP11Envelope;
import com.alexgilleran.icesoap.request.RequestFactory;
import com.alexgilleran.icesoap.request.SOAP11ListRequest;

public class MetroLinesEnvelope extends BaseSOAP11Envelope {

    public static final String URL = "https://ws.tmb.cat/secure/ws-metro/LiniesMetroService";
    public static final String SOAP_ACTION = "";
    public static final String NAMESPACE = "http://impl.ws.metro.tmb.cat/";

    public MetroLinesEnvelope() {
        super();

        getBody().addNode(NAMESPACE, "getMetroLines");
    }

    public static SOAP11ListRequest<MetroResume> buildRequest(RequestFactory factory) {
        return factory.buildListRequest(URL, new MetroLinesEnvelope(), SOAP_ACTION,
                MetroResume.class);
    }

    /**
     * Each element matched by the path "//return" in the reply becomes one MetroResume instance.
     */
    @XMLObject("//return")
    public static class MetroResume {

        /**
         * Each field is filled from the child element of the same name inside a return element.
         */
        @XMLField("code")
        String mCode;

        @XMLField("name")
        String mName;

        @XMLField("number")
        String mNumber;

        @XMLField("companycode")
        String mCompanyCode;

        /**
         * Only the code is exposed. The other three fields are filled by the parser but have no
         * accessor here.
         */
        public String getCode(){return mCode;}
    }


}
