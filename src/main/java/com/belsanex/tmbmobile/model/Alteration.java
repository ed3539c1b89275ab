/*
 * Holds one alteration record that IceSOAP parses from a SOAP return element. The record has an
 * id, begin and end kept as unparsed strings, cause and type ids with their names, a message in
 * three languages, and the affected lines with their stops. The parser fills the package-private
 * fields from the annotation paths, and the class only exposes them through getters, with no
 * setters or logic.
 */
package com.belsanex.tmbmobile.model;

import com.alexgilleran.icesoap.annotation.XMLField;
import com.alexgilleran.icesoap.annotation.XMLObject;

import java.util.List;

@XMLObject("//return")
public class Alteration {

    @XMLField("id")
    int mAlterationId;

    @XMLField("begin")
    String mStartDate;

    @XMLField("end")
    String mEndDate;

    @XMLField("causeId")
    int mCauseId;

    @XMLField("causeName")
    String mCauseName;

    @XMLField("typeId")
    int mTypeId;

    @XMLField("typeName")
    String mTypeName;

    /**
     * The three message fields read children of the nested channelInfoTO element, one child per
     * language.
     */
    @XMLField("channelInfoTO/textCa")
    String mMessageCA;

    @XMLField("channelInfoTO/textEs")
    String mMessageEs;

    @XMLField("channelInfoTO/textEn")
    String mMessageEn;

    /**
     * Each linesAffected element found under the record becomes one AffectedLine. The getter
     * returns this same list, so changes made through it alter the record.
     */
    @XMLField(value = "//linesAffected")
    List<AffectedLine> mAffectedLines;

    public int getAlterationId() {
        return mAlterationId;
    }

    public String getStartDate() {
        return mStartDate;
    }

    public String getEndDate() {
        return mEndDate;
    }

    public int getCauseId() {
        return mCauseId;
    }

    public String getCauseName() {
        return mCauseName;
    }

    public int getTypeId() {
        return mTypeId;
    }

    public String getTypeName() {
        return mTypeName;
    }

    public String getMessageCA() {
        return mMessageCA;
    }

    public String getMessageEs() {
        return mMessageEs;
    }

    public String getMessageEn() {
        return mMessageEn;
    }

    public List<AffectedLine> getAffectedLines() {
        return mAffectedLines;
    }

    @XMLObject
    public static class AffectedLine {

        @XMLField("commercialLineId")
        String mLineId;

        @XMLField("companyId")
        String mCompanyId;

        /**
         * Each stops element under a line becomes one AffectedStop.
         */
        @XMLField("//stops")
        List<AffectedStop> mAfectedStops;

        public String getLineId() {
            return mLineId;
        }

        public String getCompanyId() {
            return mCompanyId;
        }

        public List<AffectedStop> getAfectedStops() {
            return mAfectedStops;
        }
    }

    @XMLObject
    public static class AffectedStop {

        @XMLField("stopId")
        String mStopId;

        @XMLField("stopName")
        String mStopName;

        public String getStopId() {
            return mStopId;
        }

        public String getStopName() {
            return mStopName;
        }
    }
}
