package com.belsanex.tmbmobile.model;

import java.io.Serializable;
import java.util.List;

import w8.c_2;

public class MetroSchedule implements Serializable{


    @c_2("data")
    List<MetroScheduleText> metroScheduleTextList;

    /**
     * Returns the first entry only. A null or empty list throws.
     */
    public String getSchedule(){
        return metroScheduleTextList.get(0).getScheduleText();
    }
    public class MetroScheduleText implements Serializable{

        @c_2("contentData")
        String scheduleText;

        public String getScheduleText() {
            return scheduleText;
        }
    }
}
