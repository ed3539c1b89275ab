/*
 * Builds display text for metro alerts, disruption date ranges and train approach times.
 * Publication text is localized in Spanish, Catalan, English order. Disruption dates follow the
 * same from-to or at wording as bus alerts through formatStartDate and formatEndDate, and approach
 * times count minutes from the item's global timestamp.
 */
package app.transport.format;

import android.content.Context;
import android.text.TextUtils;

import shrunk.kotlin.text.StringsKt;

import com.melnenex.domain.usecase.models.transportInfo.DisruptionDateBO;
import com.melnenex.domain.usecase.models.transportInfo.MetroAlertBO;
import com.melnenex.domain.usecase.models.transportInfo.MetroTimeTrainBO;
import com.melnenex.domain.usecase.models.transportInfo.PublicationBO;

import java.util.Calendar;
import java.util.Date;

import app.resources.ResourceIds2;
import app.text.DateHelper;

/**
 * Format properties for MetroAlertBO, DisruptionDateBO and MetroTimeTrainBO display.
 */
public abstract class MetroAlertFormatter {

  /**
   * Only the first publication is used; a null or empty list gives "".
   */
  public static String getPublicationText(MetroAlertBO _this, String language) {
    String text = "";
    if (_this.getPublications() != null
        && !_this.getPublications().isEmpty()) {
      text = getLocalizedPublicationText(_this.getPublications().get(0), language);
    }
    return text;
  }

  /**
   * Same fallback order as the bus channel text: a language matched by S but with an empty text
   * falls through to English, and an empty English text gives "".
   */
  public static String getLocalizedPublicationText(PublicationBO _this, String language) {
    if (StringsKt.S(language, "es", false, 2, null) && !TextUtils.isEmpty(_this.getTextEs())) {
      return _this.getTextEs();
    }
    if (StringsKt.S(language, "ca", false, 2, null) && !TextUtils.isEmpty(_this.getTextCa())) {
      return _this.getTextCa();
    }
    return !TextUtils.isEmpty(_this.getTextEn()) ? _this.getTextEn() : "";
  }

  public static String formatStartDate(DisruptionDateBO _this) {
    String formatted = _this.getBegin_date() != null
        ? DateHelper.formatMadridDate(new Date(_this.getBegin_date().longValue()))
        : null;
    return formatted != null ? formatted : "";
  }

  public static String formatEndDate(DisruptionDateBO _this) {
    String formatted = _this.getEnd_date() != null
        ? DateHelper.formatMadridDate(new Date(_this.getEnd_date().longValue()))
        : null;
    return formatted != null ? formatted : "";
  }

  /**
   * Both dates give the from and to strings around the two formatted dates, and a begin date alone
   * gives the at string. An end date alone, or no dates, gives "".
   */
  public static String describeDisruptionDates(DisruptionDateBO _this, Context context) {
    if (_this.getBegin_date() != null && _this.getEnd_date() != null) {
      return context.getString(ResourceIds2.frombusdate)
          + " " + formatStartDate(_this)
          + " " + context.getString(ResourceIds2.tobusdate)
          + " " + formatEndDate(_this);
    } else {
      return _this.getBegin_date() != null
          ? context.getString(ResourceIds2.atbusdate) + " " + formatStartDate(_this)
          : "";
    }
  }

  public static String describeMetroTime(MetroTimeTrainBO _this, Context context) {
    Calendar actualTimeGlobal;
    // Without a global timestamp the device clock is the reference.
    if (_this.getGlobalTimeStamp() == null) {
      actualTimeGlobal = Calendar.getInstance();
    } else {
      actualTimeGlobal = Calendar.getInstance();
      actualTimeGlobal.setTime(_this.getGlobalTimeStamp());
    }
    // For example, an approach time 150000 ms after the reference gives 150000 / 60000 = 2, shown
    // as "2" plus the minutes string.
    long diffInMs = _this.getTimeApproach()
        - actualTimeGlobal.getTimeInMillis();
    Calendar diffCalendar = Calendar.getInstance();
    diffCalendar.setTimeInMillis(diffInMs);
    // 60000 ms or less, including negatives, shows the under-one-minute text. Otherwise the
    // whole minutes of the difference are shown, and seconds are dropped.
    if (diffInMs <= 60000L) {
      return context.getString(ResourceIds2.MinOneMinute);
    } else {
      return (diffInMs / 60000L)
          + " " + context.getString(ResourceIds2.minutes);
    }
  }
}
