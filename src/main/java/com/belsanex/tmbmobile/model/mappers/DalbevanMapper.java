/*
 * Turns Dalbevan support and history data into display values: an HTML-marked text history, lists
 * of HistoricSupportItem rows, a localized sensorial aid label and a list of ItemDetails. Every
 * method is static and keeps no state. String resources come from the passed Context or from the
 * TMBApp singleton. Each call builds a new list, and absent source values produce fewer items
 * rather than placeholders.
 */
package com.belsanex.tmbmobile.model.mappers;

import android.content.Context;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.dalbevan.HistoricSupportItem;
import com.belsanex.tmbmobile.model.dalbevan.HistoricSupportItemType;
import com.belsanex.tmbmobile.model.dalbevan.ItemDetails;
import com.belsanex.tmbmobile.model.dalbevan.ItemDetailsType;
import com.belsanex.tmbmobile.model.dalbevan.LastTrip;
import com.belsanex.tmbmobile.model.dalbevan.DalbeVanSupport;
import com.belsanex.tmbmobile.model.dalbevan.response.MediumHistoricItem;

import java.util.ArrayList;
import java.util.List;

import utils.DateUtils2;

public class DalbevanMapper {

    /**
     * Builds one string that holds markup tags, one block per record, in list order.
     */
    public static String getTextHistoricFromMediumHistoricItem(List<MediumHistoricItem> historical) {
        StringBuilder response = new StringBuilder("");
        if (historical != null && !historical.isEmpty()) {
            historical.forEach(medium -> {
                // The builder starts empty, so the first record gets no leading separator. Each
                // later record adds one more <br> after the previous block's trailing <br>, which
                // leaves a blank line between blocks.
                if (!response.toString().equals("")) {
                    response.append("<br>");
                }
                // Each block is the bold operation, then agency - station, then the formatted
                // date, and each line ends with <br>. Two records give <b>op1</b><br>ag1 -
                // st1<br>date1<br><br><b>op2</b>… and so on.
                response.append("<b>")
                        .append(medium.operation)
                        .append("</b>")
                        .append("<br>")
                        .append(medium.agency)
                        .append(" - ")
                        .append(medium.station)
                        .append("<br>")
                        .append(DateUtils2.formatDate(medium.operationDate))
                        .append("<br>");
            });

            return response.toString();
        }
        // A null or empty history returns the localized empty-value text from the application
        // instance, not an empty string.
        return TMBApp.getInstance().getString(R.string.t_mobilitat_wus_historic_empty_value);
    }

    /**
     * This method does no null check, unlike the text variant: a null list throws
     * NullPointerException and an empty list gives an empty result. Each record becomes one ENTRY
     * row titled agency - station, with its operation and unformatted date.
     */
    public static List<HistoricSupportItem> getVisualHistoricFromMediumHistoricItem(List<MediumHistoricItem> historical) {
        List<HistoricSupportItem> response = new ArrayList<>();
        historical.forEach(item -> {
            response.add(new HistoricSupportItem(item.agency + " - " + item.station, item.operation, item.operationDate, HistoricSupportItemType.ENTRY));
        });
        return response;
    }

    /**
     * Each stage adds up to two rows, entry before exit, in stage order, so a stage with both adds
     * two. Null or empty stages give an empty list. lastTrip and each stage's access object must
     * be non-null.
     */
    public static List<HistoricSupportItem> getVisualHistoricFromLastTrip(Context context, LastTrip lastTrip) {
        List<HistoricSupportItem> response = new ArrayList<>();
        if (lastTrip.getStages() != null && !lastTrip.getStages().isEmpty()) {
            lastTrip.getStages().forEach(stage -> {
                if (stage.getStageAccess().hasEntry()) {
                    response.add(new HistoricSupportItem(stage.getStageAccess().getEntry().getStationInteropName(),
                            context.getString(R.string.dalbevan_ntiu_details_history_entry_description),
                            stage.getStageAccess().getEntry().getDatetime(),
                            HistoricSupportItemType.ENTRY));
                }

                if (stage.getStageAccess().hasExit()) {
                    response.add(new HistoricSupportItem(stage.getStageAccess().getExit().getStationInteropName(),
                            context.getString(R.string.dalbevan_ntiu_details_history_exit_description),
                            stage.getStageAccess().getExit().getDatetime(),
                            HistoricSupportItemType.EXIT));
                }
            });
        }
        return response;
    }

    /**
     * Maps a known aid code to its localized label. A null code throws NullPointerException,
     * because switching on a null String does.
     */
    public static String toSensorialAidTxt(Context context, String sensorialAid) {
        switch (sensorialAid) {
            case "NO_AID":
                return context.getString(R.string.t_mobilitat_registration_sensorial_aids_no_aids);
            case "VISUAL_MOBILITY_AID":
                return context.getString(R.string.t_mobilitat_registration_sensorial_aids_visual_mobility);
            case "ALL_AID":
                return context.getString(R.string.t_mobilitat_registration_sensorial_aids_all);
            case "HEARING_MOBILITY_AID":
                return context.getString(R.string.t_mobilitat_registration_sensorial_aids_hearing_mobility);
            case "MOBILITY_AID":
                return context.getString(R.string.dalbevan_registration_sensorials_aids_motriu);
            case "HEARING_AID":
                return context.getString(R.string.dalbevan_registration_sensorials_aids_auditiva);
            case "VISUAL_AID":
                return context.getString(R.string.dalbevan_registration_sensorials_aids_visual);
            case "VISUAL_HEARING_AID":
                return context.getString(R.string.t_mobilitat_registration_sensorial_aids_visual_hearing);
            default:
                // Unknown codes are returned unchanged, so they show as raw text instead of
                // failing.
                return sensorialAid; //return sensorial aid that not required translation.
        }
    }

    /**
     * Each non-null field adds one item with id 1, in a fixed order: device type, recharge, medium
     * number, then id. The list therefore holds zero to four items.
     */
    public static List<ItemDetails> dalbeVanSupportToItemDetails(DalbeVanSupport dalbevanSupport) {
        List<ItemDetails> response = new ArrayList<>();

        if (dalbevanSupport.getCurrentType() != null) {
            response.add(new ItemDetails(1, ItemDetailsType.MOBILE_DEVICE, dalbevanSupport.getCurrentType().getType()));
        }

        if (dalbevanSupport.isRecharge() != null) {
            // The recharge value is stored as its toString text.
            response.add(new ItemDetails(1, ItemDetailsType.RECHARGE, dalbevanSupport.isRecharge().toString()));
        }

        if (dalbevanSupport.getMediumTM() != null) {
            response.add(new ItemDetails(1, ItemDetailsType.SUS_NUMBER, dalbevanSupport.getMediumTM().toString()));
        }

        if (dalbevanSupport.getSusId() != null) {
            response.add(new ItemDetails(1, ItemDetailsType.SUS_UID, dalbevanSupport.getSusId().toString()));
        }

        return response;
    }
}
