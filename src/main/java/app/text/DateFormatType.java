/*
 * Names the SimpleDateFormat patterns that the date helpers use. Each constant keeps its pattern
 * string, and toString returns it, which is how callers pass the pattern to SimpleDateFormat.
 * Quoted letters such as 'T' and 'Z' are literal text.
 */
package app.text;

public enum DateFormatType {
    GENERIC_FORMAT_DATE("dd/MM/yyyy"),
    GENERIC_FORMAT_TIME("HH:mm"),
    YEAR_MONTH_DAY("yyyy-MM-dd"),
    YEAR_MONTH_DAY_HOUR_SECONDS("yyyy-MM-dd HH:mm:ss"),
    YEAR_MONTH_DAY_HOUR_SECONDS_Z("yyyy-MM-dd'T'HH:mm:ss'Z'"),
    DAY_MONTH_YEAR_HOUR_SECONDS_SSSZ("dd-MM-yyyy'T'HH:mm:ss.SSSZ"),
    YEAR_MONTH_DAY_HOUR_SECONDS_SSSZ("yyyy-MM-dd'T'HH:mm:ss.SSSZ"),
    DAY_MONTH_YEAR_HOUR_MINUTS("dd/MM/yyyy, HH:mm"),
    HOUR_MINUTE_DAY_MONTH_YEAR("HH:mm dd-MM-yyyy"),
    HOUR_MINUTE_WEEKDAY_DAY_MONTH("HH:mm EEEE dd-MM");
    
    private final String pattern;

    DateFormatType(String value) {
        this.pattern = value;
    }

    @Override
    public String toString() {
        return this.pattern;
    }
}
