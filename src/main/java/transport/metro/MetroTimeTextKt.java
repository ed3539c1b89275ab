/*
 * Builds the display strings for one metro journey from its list of upcoming trains and its
 * destination. Arrival times are formatted by ArrivalFormatKt, and the destination prefix is read
 * from string resources through the given Context.
 */
package transport.metro;

import android.content.Context;

import com.melnenex.domain.usecase.models.transportInfo.MetroTimeJourneyBO;
import com.melnenex.domain.usecase.models.transportInfo.MetroTimeTrainBO;

import app.nearby2.ArrivalFormatKt;
import app.resources.ResourceIds2;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class MetroTimeTextKt {
   public static final String formatFirstTrain(MetroTimeJourneyBO bo, Context context) {
      Intrinsics.checkNotNullParameter(bo, "<this>");
      Intrinsics.checkNotNullParameter(context, "context");
      StringBuilder builder = new StringBuilder();
      List<MetroTimeTrainBO> trains = bo.getNextTrains();
      // A null train list yields an empty string. Otherwise the result is the first train's
      // compact arrival, a space, the prefix, then the destination, with the prefix and
      // destination joined as is.
      if (trains != null) {
         MetroTimeTrainBO train = (MetroTimeTrainBO) CollectionsKt.firstOrNull(trains);
         builder.append(train != null ? ArrivalFormatKt.formatArrivalCompact(train, context) : null);
         builder.append(" ");
         builder.append(context.getString(ResourceIds2.destinationPrefix));
         builder.append(bo.getJourneyDestiny());
         return builder.toString();
      } else {
         return builder.toString();
      }
   }

   public static final String formatDestination(MetroTimeJourneyBO bo, Context context) {
      Intrinsics.checkNotNullParameter(bo, "<this>");
      Intrinsics.checkNotNullParameter(context, "context");
      // Unlike formatFirstTrain, this puts a space between the prefix and the destination.
      return context.getString(ResourceIds2.destinationPrefix) + " " + bo.getJourneyDestiny();
   }

   public static final String formatAllTrains(MetroTimeJourneyBO bo, Context context) {
      Intrinsics.checkNotNullParameter(bo, "<this>");
      Intrinsics.checkNotNullParameter(context, "context");
      StringBuilder builder = new StringBuilder();
      List<MetroTimeTrainBO> trains = bo.getNextTrains();
      // At most two trains are shown. With three trains the result is "first | second", with one
      // train just the first, and with a null list an empty string.
      if (trains != null) {
         MetroTimeTrainBO train = (MetroTimeTrainBO) CollectionsKt.firstOrNull(trains);
         builder.append(train != null ? ArrivalFormatKt.formatArrivalDetailed(train, context) : null);
         if (trains.size() > 1) {
            builder.append(" | ");
            builder.append(ArrivalFormatKt.formatArrivalDetailed(trains.get(1), context));
            return builder.toString();
         }
      }

      return builder.toString();
   }
}
