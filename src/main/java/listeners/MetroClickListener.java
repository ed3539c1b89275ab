package listeners;

import com.belsanex.tmbmobile.model.Metro;

/** Told when a metro line of the lines list is chosen. */
public interface MetroClickListener {
    void onMetroSelected(Metro metro);
}
