/*
 * Builds one string from the declared names of SearchModeDTO constants, in list order; a null list
 * throws on iteration.
 */
package com.melnenex.domain.repositories.models.jotmbe.planner;

import java.util.List;

public final class PlannerSearchKt {

    // Joins the mode names into a comma-separated string.
    public static final String getSearchModeString(List<? extends SearchModeDTO> list) {
        StringBuffer stringBuffer = new StringBuffer();
        for (SearchModeDTO searchModeDTO : list) {
            stringBuffer.append(searchModeDTO.name());
            stringBuffer.append(",");
        }
        // Drops the trailing comma: [BUS, TRAM] builds BUS,TRAM, and returns BUS,TRAM, while an
        // empty list skips this and yields an empty string.
        if (stringBuffer.length() > 0) {
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        }
        String result = stringBuffer.toString();
        return result;
    }
}
