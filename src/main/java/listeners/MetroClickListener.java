package listeners;

import com.belsanex.tmbmobile.model.Metro;

/** Told when a metro line of the lines list is chosen (the lines list hands its rows to a MetroLineListener). */
public interface MetroClickListener extends MetroLineListener {
    void onMetroSelected(Metro metro);
}
