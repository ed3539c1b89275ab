/*
 * Gson model of an arrival-times reply: the shared status envelope, whose data holds an "ibus"
 * list. Each entry describes one expected bus with its line, a display text, and the wait in
 * seconds and in minutes. Data and IBus are inner, non-static classes, so each instance belongs to
 * an enclosing instance. Their public constructors let code build entries without JSON.
 */
package com.belsanex.tmbmobile.model.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetArrivalTimesResponse extends BaseServerResponse<GetArrivalTimesResponse.Data> {

    public class Data {

        @SerializedName("ibus")
        List<IBus> iBus;

        public Data(List<IBus> iBus) {
            this.iBus = iBus;
        }

        public List<IBus> getIbus() {
            return iBus;
        }

        public void setIbus(List<IBus> iBus) {
            this.iBus = iBus;
        }

        public class IBus {

            public IBus(String line, String time, int timeInSeconds, int timeInMinutes) {
                this.line = line;
                this.time = time;
                this.timeInSeconds = timeInSeconds;
                this.timeInMinutes = timeInMinutes;
            }

            @SerializedName("line")
            String line;
            /**
             * Display text for the wait comes from the "text-ca" key. This class keeps it apart
             * from the numeric seconds and minutes and never derives one from the other.
             */
            @SerializedName("text-ca")
            String time;
            @SerializedName("t-in-s")
            int timeInSeconds;
            @SerializedName("t-in-min")
            int timeInMinutes;

            public String getLine() {
                return line;
            }

            public void setLine(String line) {
                this.line = line;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public int getTimeInSeconds() {
                return timeInSeconds;
            }

            public void setTimeInSeconds(int timeInSeconds) {
                this.timeInSeconds = timeInSeconds;
            }

            public int getTimeInMinutes() {
                return timeInMinutes;
            }

            public void setTimeInMinutes(int timeInMinutes) {
                this.timeInMinutes = timeInMinutes;
            }
        }


    }
}
