package com.belsanex.tmbmobile.ui.adapters;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorTreeAdapter;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.provider.DbContract;
import com.belsanex.tmbmobile.provider.helpers.AlterationModel;
import com.belsanex.tmbmobile.provider.helpers.BusAlterationModel;
import com.belsanex.tmbmobile.provider.helpers.FavoriteEntityModel;
import com.belsanex.tmbmobile.provider.helpers.MetroAlterationModel;
import com.belsanex.tmbmobile.ui.controllers.FavoriteRowController;
import com.belsanex.tmbmobile.ui.views.AlterationRowView;

/**
 * The old menu's "my lines" (MyLinesFragment): a row per favourite of the favourites cursor
 * (FavoriteRowController: code, name, alteration icon, arrow) and, under a favourite with
 * alterations, a row per alteration (AlterationRowView), read as the detail screens' alteration
 * sections read them. The row's arrow asks the listener to open or close it; a tap on the row
 * itself is the fragment's.
 */
public class MyLinesExpandableAdapter extends CursorTreeAdapter {

    public interface OnToggleRequestedListener {
        void onToggleRequested(int groupPosition);
    }

    private final Context mContext;
    private OnToggleRequestedListener mToggleListener;

    public MyLinesExpandableAdapter(Context context, Cursor cursor) {
        super(cursor, context);
        mContext = context;
    }

    public void setToggleListener(OnToggleRequestedListener listener) {
        mToggleListener = listener;
    }

    /** The loader's cursor in place of the last one, which the loader closes itself. */
    public void swapCursor(Cursor cursor) {
        setGroupCursor(cursor);
    }

    @Override
    protected Cursor getChildrenCursor(Cursor groupCursor) {
        FavoriteEntityModel favorite = FavoriteEntityModel.withCursor(groupCursor);
        if (favorite.getAlterationNumber() <= 0) {
            return null;
        }
        switch (favorite.getEntityType()) {
            case BUS:
                return query(DbContract.BusAlterations.BUS_CONTENT_URI, "bus_code = ?", favorite.getCode());
            case BUS_STOP:
                return query(DbContract.BusAlterations.STOP_CONTENT_URI, "stop_code = ?", favorite.getCode());
            case METRO:
                // Rows marked "ALL" apply to every line, as in the line's alteration section.
                return query(DbContract.MetroAlterations.CONTENT_URI, "metro_number = ? OR metro_number = ?", favorite.getNumber(), "ALL");
            case METRO_STATION:
                return query(DbContract.MetroAlterations.CONTENT_URI, "station_code = ?", favorite.getCode());
            default:
                return null;
        }
    }

    private Cursor query(android.net.Uri uri, String selection, String... args) {
        return mContext.getContentResolver().query(uri, null, selection, args, null);
    }

    @Override
    protected View newGroupView(Context context, Cursor cursor, boolean isExpanded, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.row_my_line, parent, false);
    }

    @Override
    protected void bindGroupView(View view, Context context, Cursor cursor, boolean isExpanded) {
        FavoriteEntityModel favorite = FavoriteEntityModel.withCursor(cursor);
        FavoriteRowController.get(view).configure(favorite)
                .setIsExpandable(favorite.getAlterationNumber() > 0)
                .setIsExpanded(isExpanded);
        final int groupPosition = cursor.getPosition();
        view.findViewById(R.id.expandable_arrow).setOnClickListener(arrow -> {
            if (mToggleListener != null) {
                mToggleListener.onToggleRequested(groupPosition);
            }
        });
    }

    @Override
    protected View newChildView(Context context, Cursor cursor, boolean isLastChild, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.row_alteration, parent, false);
    }

    @Override
    protected void bindChildView(View view, Context context, Cursor cursor, boolean isLastChild) {
        // Metro alteration rows carry the line's number; bus rows do not.
        AlterationModel alteration = cursor.getColumnIndex("metro_number") >= 0
                ? new MetroAlterationModel(cursor) : new BusAlterationModel(cursor);
        ((AlterationRowView) view).configure(context.getResources().getConfiguration().locale, alteration);
    }
}
