/*
 * Binds an hm__temporada element: its descripcio attribute and, for each hm_tipus_dia child, an
 * FMSeasonSchedule. Each FMSeasonSchedule holds that element's own descripcio and the hora_inici
 * and hora_fi attributes of its hm_horari child. Paths starting with @ select attributes, and the
 * hours stay as raw strings without any time parsing.
 */
package com.belsanex.tmbmobile.model;

import com.alexgilleran.icesoap.annotation.XMLField;
import com.alexgilleran.icesoap.annotation.XMLObject;

import java.util.List;

@XMLObject(value = "//hm__temporada")
public class FMSchedule {

    @XMLField(value = "@descripcio")
    String mDescription;

    @XMLField(value = "//hm_tipus_dia")
    List<FMSeasonSchedule> mFMSeasonSchedules;

    public String getDescription() {
        return mDescription;
    }

    public List<FMSeasonSchedule> getFMSeasonSchedules() {
        return mFMSeasonSchedules;
    }

    @XMLObject
    public static class FMSeasonSchedule {

        @XMLField(value = "@descripcio")
        String mDescription;

        @XMLField(value = "hm_horari/@hora_inici")
        String mOpenHour;

        @XMLField(value = "hm_horari/@hora_fi")
        String mCloseHour;

        public String getDescription() {
            return mDescription;
        }

        public String getOpenHour() {
            return mOpenHour;
        }

        public String getCloseHour() {
            return mCloseHour;
        }
    }
}
