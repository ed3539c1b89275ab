/*
 * Builds display rows from an instance's first two loads. Load 0 becomes a CHARGE row and load 1 a
 * RECHARGE row, and any further loads are ignored. Each row's date text follows a precedence
 * chain: exhausted, then not validated, then the formatted end date. The balance text depends on
 * whether the instance is trip based, and the regularizations balance appears only on the active
 * load.
 */
package app.dalbevan.wus;

import android.content.Context;

import com.belsanex.tmbmobile.models.dalbevan.supports.LoadDetailsVO;
import com.belsanex.tmbmobile.models.dalbevan.supports.LoadTypeVO;
import com.melnenex.domain.usecase.models.dalbevan.supports.InstanceBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.InstanceBOKt;
import com.melnenex.domain.usecase.models.dalbevan.supports.LoadBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.LoadKt;

import app.customer2.InstanceExtensionsKt;
import app.resources.ResourceIds2;
import app.text.DateHelper;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * LoadDetailsFactory
 *
 * Converts an {@link InstanceBO} into a list of {@link LoadDetailsVO} items
 * to be displayed in the UI: its first load as a charge and its second load,
 * if any, as a recharge.
 */

public abstract class LoadDetailsFactory {

    /**
     * The two loads go through identical steps, so a change to one block must be mirrored in the
     * other to keep charge and recharge rows consistent.
     */
    public static final List buildLoadDetails(InstanceBO instance, Context context) {
        Date date;

        String string;
        Object tripBalance;
        String string2;
        Object valueOf;
        String string3;
        String string4;
        Object valueOf2;
        // Both checks throw on null before any work is done.
        Intrinsics.checkNotNullParameter(instance, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        List arrayList = new ArrayList();
        String productDisplayName = InstanceExtensionsKt.getProductDisplayName(instance);
        int zones = instance.getZones();
        // firstOrNull yields null on an empty load list, and then no charge row is added.
        LoadBO loadBO = (LoadBO) CollectionsKt.firstOrNull(instance.getLoads());

        if (loadBO != null) {
            // Exhaustion of the whole instance overrides the load's own state, so a non-exhausted
            // load on an exhausted instance still shows the exhausted text.
            if (instance.isExhausted() || loadBO.isExhausted()) {
                string = context.getString(ResourceIds2.load_exhausted);
            } else if (loadBO.getInitDate() == null || loadBO.getEndDate() == null || !loadBO.getHasBeenValidated()) {
                string = context.getString(ResourceIds2.load_not_validated);
            } else {
                Date endDate = loadBO.getEndDate();

                // The end date is non-null here because of the previous test. If formatDate
                // returns null, the text becomes an empty string rather than null.
                if (endDate != null) {

                    string2 = DateHelper.formatDate(endDate);
                    if (string2 == null) {

                        string2 = "";
                    }

                } else {
                    string2 = "";
                }
                string = string2;
            }
            // Throws if the chosen text is null, so nothing null reaches the row.
            Intrinsics.checkNotNull(string);
            // Trip-based instances show the load's trip balance, turned into text by toString
            // below; other instances show a fixed resource text.
            if (instance.getIstripbased()) {
                tripBalance = loadBO.getTripBalance();
            } else {

                tripBalance = context.getString(ResourceIds2.load_not_trip_based);

                Intrinsics.checkNotNull(tripBalance);
            }
            // Only the active load carries the instance's regularizations balance; any other load
            // shows "0".
            if (loadBO.isTheActiveLoad()) {
                valueOf2 = InstanceBOKt.getRegularizationsBalance(instance);
            } else {

                valueOf2 = "0";
            }
            // Zones is passed as text, so 2 becomes "2". The remaining flags are copied from the
            // load and from its in-progress and pending-to-validate helpers.
            LoadDetailsVO loadDetailsVO = new LoadDetailsVO(productDisplayName, String.valueOf(zones), string, tripBalance.toString(), valueOf2.toString(), LoadTypeVO.CHARGE, loadBO.isTheActiveLoad(), loadBO.getSaleDatetime(), loadBO.getCanBeReload(), loadBO.getContainerFree(), LoadKt.isInProgressLoad(loadBO), LoadKt.isPendingToValidateLoad(loadBO));
            arrayList.add(loadDetailsVO);
        }

        // getOrNull returns null when there are fewer than two loads, so an instance with one load
        // yields a single row.
        LoadBO loadBO2 = (LoadBO) CollectionsKt.getOrNull(instance.getLoads(), 1);

        if (loadBO2 != null) {
            // Applies the same precedence as the charge row, but to the second load.
            if (instance.isExhausted() || loadBO2.isExhausted()) {
                string3 = context.getString(ResourceIds2.load_exhausted);
            } else if (loadBO2.getInitDate() == null || loadBO2.getEndDate() == null || !loadBO2.getHasBeenValidated()) {
                string3 = context.getString(ResourceIds2.load_not_validated);
            } else {
                date = loadBO2.getEndDate();

                if (date != null) {

                    string4 = DateHelper.formatDate(date);
                    if (string4 == null) {

                        string4 = "";
                    }

                } else {
                    string4 = "";
                }
                string3 = string4;
            }
            Intrinsics.checkNotNull(string3);
            if (instance.getIstripbased()) {
                tripBalance = loadBO2.getTripBalance();
            } else {

                tripBalance = context.getString(ResourceIds2.load_not_trip_based);
                Intrinsics.checkNotNull(tripBalance);
            }
            if (loadBO2.isTheActiveLoad()) {
                valueOf = InstanceBOKt.getRegularizationsBalance(instance);
            } else {
                valueOf = "0";
            }
            // This row differs from the first only in the RECHARGE type and the load it is built
            // from.
            LoadDetailsVO loadDetailsVO2 = new LoadDetailsVO(productDisplayName, String.valueOf(zones),
                    string3, tripBalance.toString(), valueOf.toString(), LoadTypeVO.RECHARGE,
                    loadBO2.isTheActiveLoad(), loadBO2.getSaleDatetime(),
                    loadBO2.getCanBeReload(), loadBO2.getContainerFree(),
                    LoadKt.isInProgressLoad(loadBO2), LoadKt.isPendingToValidateLoad(loadBO2));
            arrayList.add(loadDetailsVO2);
        }
        // The list is new and mutable on each call. It is empty when the instance has no loads.
        return arrayList;
    }
}
