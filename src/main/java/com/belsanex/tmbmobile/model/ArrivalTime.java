/*
 * Holds single pairs of line code and arrival text, and groups them per line for display.
 * groupByLine collects the times for each line code into an ArrivalTimesGroup, then sorts the
 * groups so the line whose first differing arrival is soonest comes first. addRedSeparators then
 * colours every pipe in a joined times string, such as one built by getArrivalTimesString.
 */
package com.belsanex.tmbmobile.model;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.belsanex.tmbmobile.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ArrivalTime {

    /**
     * Matches a literal pipe; it is escaped because a bare | means alternation in a regex.
     */
    private static final Pattern SEPARATOR_PATTERN = Pattern.compile("\\|");

    String mLineCode;
    String mArrivalTime;

    public ArrivalTime(String lineCode, String arrivalTime) {
        mLineCode = lineCode;
        mArrivalTime = arrivalTime;
    }

    public String getLineCode() {
        return mLineCode;
    }

    public String getArrivalTime() {
        return mArrivalTime;
    }

    public static class ArrivalTimesGroup implements Comparable<ArrivalTimesGroup>{

        /**
         * The empty list is replaced by whatever list the constructor receives.
         */
        private List<String> mArrivalTimes = new ArrayList<>();
        private String mLineCode;

        public ArrivalTimesGroup(String lineCode, List<String> arrivalTimes) {
            mLineCode = lineCode;
            mArrivalTimes = arrivalTimes;
        }

        /**
         * For example ["2 min", "7 min"] gives "2 min | 7 min", whose pipes addRedSeparators then
         * colours.
         */
        public String getArrivalTimesString() {
            return TextUtils.join(" | ", mArrivalTimes);
        }

        public String getLineCode() {
            return mLineCode;
        }

        public List<String> getArrivalTimes() {
            return mArrivalTimes;
        }

        /**
         * Walks both lists up to the shorter length, and the first unequal pair decides.
         * "imminent" in any case sorts before any other text; otherwise the first digit runs are
         * compared, so "3 min" against "12 min" compares 3 with 12 and returns -1. Lists whose
         * shared prefix is equal return 0 whatever their lengths.
         */
        @Override
        public int compareTo(ArrivalTimesGroup another) {
            List<String> other = another.getArrivalTimes();

            for(int i = 0; i < Math.min(mArrivalTimes.size(), other.size()); i++) {
                String arrivalThis = mArrivalTimes.get(i);
                String arrivalOther = other.get(i);
                if (arrivalThis.equals(arrivalOther) == false) {
                    if (arrivalThis.equalsIgnoreCase("imminent")) {
                        return -1;
                    }
                    else if(arrivalOther.equalsIgnoreCase("imminent")) {
                        return 1;
                    }
                    else {
                        return Double.compare(extractInt(arrivalThis), extractInt(arrivalOther));
                    }
                }
            }

            return 0;
        }

        /**
         * Returns the first run of digits, so "in 5 min" gives 5. Text with no digits, or with a
         * number too large for int, gives 0.
         */
        private static int extractInt(String arrivalTime) {
            Scanner scanner = new Scanner(arrivalTime);
            scanner.useDelimiter("[^0-9]+");
            return scanner.hasNextInt() ? scanner.nextInt() : 0;
        }
    }

    /**
     * Null or empty input yields an empty list. HashMap iteration order is arbitrary, so only the
     * final sort fixes the output order, and groups that compare equal may come out in any order.
     */
    public static List<ArrivalTimesGroup> groupByLine(List<ArrivalTime> arrivalTimes) {
        List<ArrivalTimesGroup> arrivalTimesCorrect = new ArrayList<>();
        if (arrivalTimes != null && !arrivalTimes.isEmpty()){
            Map<String, List<String>> map = new HashMap<>();
            for (ArrivalTime arrivalTime : arrivalTimes) {
                // Creates each line's list on first sight; times inside a list keep their input
                // order.
                if (map.get(arrivalTime.getLineCode()) == null) {
                    map.put(arrivalTime.getLineCode(), new ArrayList<String>());
                }
                map.get(arrivalTime.getLineCode()).add(arrivalTime.getArrivalTime());
            }

            for (Map.Entry<String, List<String>> entry : map.entrySet()) {
                arrivalTimesCorrect.add(new ArrivalTimesGroup(entry.getKey(), entry.getValue()));
            }

            Collections.sort(arrivalTimesCorrect);
        }

        return arrivalTimesCorrect;
    }

    /*
        Method that adds red color to each |message separator
     */
    public static CharSequence addRedSeparators(Context context, String arrivalTimes) {
        Matcher matcher = SEPARATOR_PATTERN.matcher(arrivalTimes);
        int color = context.getResources().getColor(R.color.bus_red);
        Spannable coloredText = new SpannableString(arrivalTimes);

        // Each match gets a new span object, because setting an already attached span again only
        // moves it to the new range.
        while (matcher.find()) {
            coloredText.setSpan(new ForegroundColorSpan(color), matcher.start(), matcher.end(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        return coloredText;
    }
}
