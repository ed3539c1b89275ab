package listeners;

import com.belsanex.tmbmobile.model.BusAlert;

/** Told when a bus alert row asks to show its incidence on the map. */
public interface IncidenceMapListener {
    void onShowIncidenceMap(BusAlert alert);
}
