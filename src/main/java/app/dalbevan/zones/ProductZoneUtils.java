/*
 * Turns catalog products into zone view objects ordered by ascending zone count and enables each
 * one unless its support flag is explicitly false. It then preselects the first zone whose
 * getAvailableForSupport() reports true. selectZone later moves the selection by list position.
 */
package app.dalbevan.zones;

import com.belsanex.tmbmobile.models.dalbevan.productZones.ProductZoneVO;
import com.melnenex.domain.usecase.models.catalog.ProductBO;

import kotlin.collections.CollectionsKt;

import kotlin.comparisons.ComparisonsKt;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class ProductZoneUtils {
    /**
     * Sets each zone's flag to whether its index equals position, so an out-of-range position
     * clears every flag. indexOf returns the first equal element's index, so equal duplicates all
     * take the first one's state.
     */
    public static final void selectZone(List<ProductZoneVO> zones, int position) {
        Intrinsics.checkNotNullParameter(zones, "<this>");
        for (ProductZoneVO it : zones) {
            it.setSelected(zones.indexOf(it) == position);
        }
    }

    // Builds zones sorted by number of zones and preselects the first available one
    public static final List<ProductZoneVO> buildZones(List<ProductBO> products) {
        Intrinsics.checkNotNullParameter(products, "<this>");
        // compareValues puts a null count before any number. The sort is stable, so products with
        // equal counts keep their input order.
        Iterable<ProductBO> sortedProducts = CollectionsKt.sortedWith(products, new Comparator<ProductBO>() {
            @Override
            public final int compare(ProductBO a, ProductBO b) {
                return ComparisonsKt.compareValues(a.getNumberOfZones(), b.getNumberOfZones());
            }
        });
        // Presizes the list to the product count; 10 is only the fallback when that size is
        // unknown.
        ArrayList<ProductZoneVO> zones = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedProducts, 10));
        for (ProductBO it : sortedProducts) {
            // Only an explicit FALSE disables a zone; TRUE and null both leave it enabled.
            boolean available = true;
            if (!Intrinsics.areEqual(it.getAvailableForSupport(), Boolean.TRUE)) {
                if (it.getAvailableForSupport() != null) {
                    available = false;
                }
            }
            boolean enabled = available;
            zones.add(new ProductZoneVO(it, false, enabled));
        }
        ProductZoneVO firstAvailable = null;
        Iterator<ProductZoneVO> it2 = zones.iterator();
        while (it2.hasNext()) {
            ProductZoneVO candidate = it2.next();
            // The loop stops at the first match, so in sorted order the zone with the fewest zones
            // among those reporting true is selected. When none reports true, nothing is selected.
            if (candidate.getAvailableForSupport()) {
                firstAvailable = candidate;
                break;
            }
        }
        if (firstAvailable != null) {
            firstAvailable.setSelected(true);
        }
        return zones;
    }
}
