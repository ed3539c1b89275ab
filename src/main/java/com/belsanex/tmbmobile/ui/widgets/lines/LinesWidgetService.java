/*
 * Supplies the list content for the lines widget: every call hands back a new ListLinesFactory
 * built on the application context.
 */
package com.belsanex.tmbmobile.ui.widgets.lines;

import android.content.Intent;
import android.widget.RemoteViewsService;

public class LinesWidgetService extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new ListLinesFactory(this.getApplicationContext());
    }
}
