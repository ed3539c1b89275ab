package com.belsanex.tmbmobile.model;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.response.FeatureResponse;

import java.io.Serializable;
import java.util.List;

import w8.c_2;

/**
 * A line feature whose properties supply line name, code, orders and operator code. Every getter
 * reads getProperties(), so properties must be set before any of them is called.
 */
public class LineTransfer <T extends LineTransfer.LineTransferProperties> extends FeatureResponse <T>{
    /**
     *  Checks if a list of line transfers contains any non-bus transfers
     * **/
    public static boolean hasNonBusTransfers(List<? extends LineTransfer> list) {
        // Returns at the first transfer whose operator is not BUS. An empty list gives false.
        for (LineTransfer lineTransfer : list) {
            Operator operator = lineTransfer.getOperator();
            if (operator != Operator.BUS)
                return true;
        }
        return false;
    }

    /**
     * FGC, RENFE and TRAM get a fixed text without the line name. Any other operator falls to the
     * default branch.
     */
    public String getAccessibilityText() {
        switch (getOperator()) {
            case FGC:
                return TMBApp.getInstance().getString(R.string.accessibility_link_ferrocarrill_text);
            case RENFE:
                return TMBApp.getInstance().getString(R.string.accessibility_link_renfe_text);
            case TRAM:
                return TMBApp.getInstance().getString(R.string.accessibility_link_tram_text);
            default:
                // A line named "FM", in any letter case, gets its own text regardless of operator.
                // Otherwise METRO gets the metro transfer text and every other operator the bus
                // transfer text, followed by a space and the line name.
                if (this.getLineName()!= null && this.getLineName().equalsIgnoreCase("FM"))
                    return TMBApp.getInstance().getString(R.string.accessibility_link_fm_text);
                else
                    return ((getOperator() == Operator.METRO) ?
                            TMBApp.getInstance().getApplicationContext().getString(R.string.accessibility_detail_metro_transfer) :
                            TMBApp.getInstance().getApplicationContext().getString(R.string.accessibility_detail_bus_transfer)) +
                            " " + getLineName();
        }
    }

    public int getFamilyOrder() {
        return getProperties().getFamilyOrder();
    }

    public int getLineCode() {
        return getProperties().getLineCode();
    }

    public String getLineDescription() {
        return getProperties().getLineDescription();
    }

    public String getLineName() {
        return getProperties().getLineName();
    }

    /**
     * The operator is derived from the stored operator code on every call through
     * Operator.fromCode.
     */
    public Operator getOperator() {
        return Operator.fromCode(getOperatorCode());
    }

    public String getOperatorCode() {
        return getProperties().getOperatorCode();
    }

    public int getOrder() {
        return getProperties().getOrder();
    }

    /**
     * Only delegates to the superclass.
     */
    @Override
    public void setProperties(T property) {
        super.setProperties(property);
    }

    public static class LineTransferProperties implements Serializable {

        @c_2("DESC_LINIA")
        String lineDescription;

        @c_2("NOM_LINIA")
        String lineName;

        @c_2("CODI_LINIA")
        int lineCode;

        @c_2("ORDRE_LINIA")
        int order;

        @c_2("CODI_OPERADOR")
        String operatorCode;

        @c_2("ORDRE_FAMILIA")
        int familyOrder;

        public int getFamilyOrder() {
            return familyOrder;
        }

        public int getLineCode() {
            return lineCode;
        }

        public String getLineDescription() {
            return lineDescription;
        }

        public String getLineName() {
            return lineName;
        }

        public String getOperatorCode() {
            return operatorCode;
        }

        public int getOrder() {
            return order;
        }

        public void setLineCode(int lineCode) {
            this.lineCode = lineCode;
        }

        public void setLineName(String nameLine) {
            this.lineName = nameLine;
        }

        /**
         * Stores the operator's code, which getOperator later maps back through Operator.fromCode.
         */
        public void setOperatorCode(Operator operator) {
            this.operatorCode = operator.getCode();
        }


    }
}
