/*
 * Turns a bus alert and a stop's arrival predictions into display text: localized channel text,
 * dates joined with range strings and one label per prediction, plus an active check against the
 * device clock. Missing values give "" or an empty list rather than null.
 */
package app.transport.format;

import android.content.Context;
import android.text.TextUtils;

import shrunk.kotlin.text.StringsKt;

import com.melnenex.domain.usecase.models.transportInfo.BusAlertBO;
import com.melnenex.domain.usecase.models.transportInfo.BusStopTimePredictionBO;
import com.melnenex.domain.usecase.models.transportInfo.ChannelInfoBO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.resources.ResourceIds2;
import app.text.DateHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Format properties for BusAlertBO display.
 */
public abstract class BusAlertFormatter {

  /**
   * Active means the device clock lies inside the channel's begin-to-end window, both ends
   * included. With begin 1000 and end 5000, a time of 5000 still counts but 5001 does not. No
   * channel info gives false.
   */
  public static boolean isAlertActive(BusAlertBO _this) {
    if (_this.getChannelInfo() != null && Long.valueOf(_this.getChannelInfo().getBegin()) != null
        && _this.getChannelInfo() != null && Long.valueOf(_this.getChannelInfo().getEnd()) != null) {
      long actTime = new Date().getTime();
      long iniTime = _this.getChannelInfo().getBegin();
      long endTime = _this.getChannelInfo().getEnd();
      return (endTime >= actTime) && (iniTime <= actTime);
    } else {
      return false;
    }
  }

  public static String getChannelText(BusAlertBO _this, String language) {
    return _this.getChannelInfo() != null ? getLocalizedText(_this.getChannelInfo(), language) : "";
  }

  /**
   * Spanish wins when S matches "es" and the Spanish text is non-empty, then Catalan the same way
   * with "ca". Otherwise English is used, or "" when English is empty, even if another language
   * has text. For "ca" with an empty Catalan text, the English text is returned.
   */
  public static String getLocalizedText(ChannelInfoBO _this, String language) {
    if (StringsKt.S(language, "es", false, 2, null) && !TextUtils.isEmpty(_this.getTextEs())) {
      return _this.getTextEs();
    }
    if (StringsKt.S(language, "ca", false, 2, null) && !TextUtils.isEmpty(_this.getTextCa())) {
      return _this.getTextCa();
    }
    return !TextUtils.isEmpty(_this.getTextEn()) ? _this.getTextEn() : "";
  }

  public static String formatStartDate(BusAlertBO _this) {
    String formatted = _this.getStartDate() != null
        ? DateHelper.formatMadridDate(new Date(_this.getStartDate().longValue()))
        : null;
    return formatted != null ? formatted : "";
  }

  public static String formatEndDate(BusAlertBO _this) {
    String formatted = _this.getEndDate() != null
        ? DateHelper.formatMadridDate(new Date(_this.getEndDate().longValue()))
        : null;
    return formatted != null ? formatted : "";
  }

  public static String describeBusAlert(BusAlertBO _this, Context context) {
    if (_this.getStartDate() != null && _this.getEndDate() != null) {
      return context.getString(ResourceIds2.frombusdate)
          + " " + formatStartDate(_this)
          + " " + context.getString(ResourceIds2.tobusdate)
          + " " + formatEndDate(_this);
    } else {
      return _this.getStartDate() != null
          ? context.getString(ResourceIds2.atbusdate) + " " + formatStartDate(_this)
          : "";
    }
  }

  /**
   * A null predictions value gives an empty list, and an empty one gives a list with a single "".
   * Otherwise each piece from D0 that equals "0" becomes the arriving string, and any other piece,
   * such as "5", becomes "5 " plus the minutes string.
   */
  public static List<String> formatPredictions(BusStopTimePredictionBO _this, Context context) {
    List<String> result = new ArrayList<>();
    if (_this.getPredictions() != null) {
      CharSequence predictions = _this.getPredictions();
      if (predictions.length() == 0) {
        result.add("");
      } else {
        String[] splits =
            new String[]{","};
        for (String item : (List<String>) StringsKt.D0(predictions, splits, false, 0, 6, null)) {
          if (Intrinsics.areEqual(item, "0")) {
            result.add(context.getString(ResourceIds2.arriving));
          } else {
            String suffix = context.getString(ResourceIds2.minutes);
            result.add(item + " " + suffix);
          }
        }
      }
    }
    return result;
  }
}
