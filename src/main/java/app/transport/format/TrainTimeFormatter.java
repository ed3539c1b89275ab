/*
 * Formats a train's approach time relative to its own timestamp, either as minutes and seconds or
 * as minutes only.
 */
package app.transport.format;

import android.content.Context;

import com.melnenex.domain.usecase.models.transportInfo.TrainTimeBO;

import java.util.Calendar;

import app.resources.ResourceIds2;

public abstract class TrainTimeFormatter {

  /**
   * The difference is measured from the item's own timestamp, not the device clock. Minutes and
   * seconds are computed directly from that difference.
   */
  public static String describeTrainTime(TrainTimeBO _this, Context context) {
    Calendar actualTime = Calendar.getInstance();
    actualTime.setTime(_this.getTimestamp());
    long diffInMs = _this.getTimeApproach()
        - actualTime.getTimeInMillis();
    Calendar diffCalendar = Calendar.getInstance();
    diffCalendar.setTimeInMillis(diffInMs);
    // Exactly 60000 ms still shows the under-one-minute text. For 150000 ms, 150000 / 60000 = 2
    // minutes and (150000 / 1000) % 60 = 30 seconds.
    if (diffInMs <= 60000) {
      return context.getString(ResourceIds2.MinOneMinute);
    } else {
      return diffInMs / 60000
          + " " + context.getString(ResourceIds2.minutes)
          + " " + (diffInMs / 1000) % 60
          + " " + context.getString(ResourceIds2.seconds);
    }
  }

  /**
   * Same reference and threshold as describeTrainTime, but only whole minutes are shown: 150000 ms
   * shows 2 and the minutes string, and the 30 seconds are dropped.
   */
  public static String describeShortTrainTime(TrainTimeBO _this, Context context) {
    Calendar actualTime = Calendar.getInstance();
    actualTime.setTime(_this.getTimestamp());
    long diffInMs =
        _this.getTimeApproach()
            - actualTime.getTimeInMillis();
    Calendar diffCalendar = Calendar.getInstance();
    diffCalendar.setTimeInMillis(diffInMs);
    if (diffInMs <= (long) 60000) {
      return context.getString(ResourceIds2.MinOneMinute);
    } else {
      return diffInMs / 60000
          + " " + context.getString(ResourceIds2.minutes);
    }
  }
}
