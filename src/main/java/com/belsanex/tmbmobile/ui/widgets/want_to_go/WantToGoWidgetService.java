/*
 * Supplies the list content for the want-to-go widget; every call returns a new
 * ListWantToGoFactory built on the application context.
 */
package com.belsanex.tmbmobile.ui.widgets.want_to_go;

import android.content.Intent;
import android.widget.RemoteViewsService;

public class WantToGoWidgetService extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new ListWantToGoFactory(this.getApplicationContext());
    }
}
