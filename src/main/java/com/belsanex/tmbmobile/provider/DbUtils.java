/*
 * Flattens transit model objects into ContentValues rows keyed by database column names, with one
 * overloaded toContentValues for each kind of record, ready for the caller to insert or update.
 * Line and route shapes are stored as a single encoded polyline string rather than a point list.
 * Alert dates are turned into epoch-millisecond strings by parseISODate, and the alteration models
 * read them back with their own parseDate. Each method only reads its arguments and fills a new
 * ContentValues; the one piece of shared state is the date formatter.
 */
package com.belsanex.tmbmobile.provider;

import android.content.ContentValues;

import com.belsanex.tmbmobile.model.Bus;
import com.belsanex.tmbmobile.model.BusAlert;
import com.belsanex.tmbmobile.model.BusAlteration;
import com.belsanex.tmbmobile.model.BusRoute;
import com.belsanex.tmbmobile.model.BusStop;
import com.belsanex.tmbmobile.model.Location;
import com.belsanex.tmbmobile.model.Metro;
import com.belsanex.tmbmobile.model.MetroEntrance;
import com.belsanex.tmbmobile.model.MetroSchedule;
import com.belsanex.tmbmobile.model.MetroStation;
import com.belsanex.tmbmobile.model.MetroTransfer;
import com.belsanex.tmbmobile.utils.StringUtils;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.PolyUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DbUtils {

    /**
     * Shared by every parseISODate call; because it parses the zone offset along with the date and
     * time, the millisecond value it yields does not depend on the device zone.
     */
    private static final SimpleDateFormat sISO8601Format
            = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");

    /**
     * Builds a line row; metro_shape is added only when the shape has at least one point, so a
     * null or empty shape leaves that key out of the values rather than storing null.
     */
    public static ContentValues toContentValues(Metro metro) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("metro_code", metro.getCode());
        contentValues.put("metro_number", metro.getNumber());
        contentValues.put("metro_name", metro.getName());
        contentValues.put("metro_order", metro.getOrder());
        contentValues.put("metro_company_code", metro.getCompanyCode());

        // Each Location is converted to a LatLng because PolyUtil.encode takes a LatLng list, and
        // the whole path becomes one text value.
        if (metro.getShape() != null && metro.getShape().size() > 0) {
            List<LatLng> shapeList = new ArrayList<>();
            for (Location s : metro.getShape())
                shapeList.add(s.getLatLng());

            contentValues.put("metro_shape", PolyUtil.encode(shapeList));
        }

        return contentValues;
    }

    /**
     * Coordinates are split into separate longitude and latitude columns; getLocation must be
     * non-null or this throws NullPointerException.
     */
    public static ContentValues toContentValues(MetroStation metroStation) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("station_code", metroStation.getCode());
        contentValues.put("station_name", metroStation.getName());
        contentValues.put("longitude", metroStation.getLocation().getLongitude());
        contentValues.put("latitude", metroStation.getLocation().getLatitude());
        contentValues.put("station_order", metroStation.getOrder());

        return contentValues;
    }

    public static ContentValues toContentValues(MetroSchedule metroSchedule) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("day_type", metroSchedule.getDayType());
        contentValues.put("description", metroSchedule.getDescription());
        contentValues.put("hour_open", metroSchedule.getOpenHour());
        contentValues.put("hour_close", metroSchedule.getCloseHour());

        return contentValues;
    }

    /**
     * Combines the bus identity with one route's ends and direction, so calling it once per route
     * gives rows that share bus_id; the shape follows the same optional rule as metro_shape.
     */
    public static ContentValues toContentValues(Bus b, BusRoute route) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("bus_id", b.getId());
        contentValues.put("bus_name", b.getName());
        contentValues.put("bus_code", b.getCode());
        contentValues.put("bus_source", route.getSource());
        contentValues.put("bus_destination", route.getDestination());
        contentValues.put("bus_direction", route.getDirection());

        if (route.getShape() != null && route.getShape().size() > 0) {
            List<LatLng> shapeList = new ArrayList<>();
            for (Location s : route.getShape())
                shapeList.add(s.getLatLng());

            contentValues.put("bus_shape", PolyUtil.encode(shapeList));
        }

        return contentValues;
    }

    public static ContentValues toContentValues(BusStop stop) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("stop_name", stop.getName());
        contentValues.put("stop_code", stop.getCode());
        contentValues.put("type", stop.getType());
        contentValues.put("longitude", stop.getLocation().getLongitude());
        contentValues.put("latitude", stop.getLocation().getLatitude());

        return contentValues;
    }

    /**
     * isAdapted is put as a Boolean, which SQLite stores as 1 or 0.
     */
    public static ContentValues toContentValues(MetroEntrance entrance) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("entrance_id", entrance.getId());
        contentValues.put("entrance_name", entrance.getName());
        contentValues.put("entrance_adapted", entrance.isAdapted());
        contentValues.put("num_lifts", entrance.getNumLifts());
        contentValues.put("num_escalators", entrance.getNumEscalators());
        contentValues.put("longitude", entrance.getLocation().getLongitude());
        contentValues.put("latitude", entrance.getLocation().getLatitude());

        return contentValues;
    }

    /**
     * Link row joining a station code to one line reachable by transfer and that line's company;
     * call it once per transfer.
     */
    public static ContentValues toContentValues(MetroStation metroStation, MetroTransfer transfer) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("station_code", metroStation.getCode());
        contentValues.put("transfer_line_code", transfer.getLineCode());
        contentValues.put("company", transfer.getCompanyId());

        return contentValues;
    }

    /**
     * Both dates go through parseISODate, so an unparseable begin or end date is stored as an
     * empty string, which BusAlterationModel.parseDate reads back as a null Date.
     */
    public static ContentValues toContentValues(BusAlert alert) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("id", alert.getAlterationId());
        contentValues.put("start_date", parseISODate(alert.getBeginDate()));
        contentValues.put("end_date", parseISODate(alert.getEndDate()));
        contentValues.put("cause_id", alert.getCauseId());
        contentValues.put("cause_name", alert.getCauseName());
        contentValues.put("type_id", alert.getTypeId());
        contentValues.put("type_name", alert.getTypeName());
        contentValues.put("text_CA", alert.getMessageCA());
        // The Catalan text is passed as the default for the Spanish and English columns, so the
        // locale choice in the alteration models can still show text when a translation is
        // missing.
        contentValues.put("text_ES", StringUtils.getStringOrDefault(alert.getMessageEs(), alert.getMessageCA()));
        contentValues.put("text_EN", StringUtils.getStringOrDefault(alert.getMessageEn(), alert.getMessageCA()));
        // The severity is resolved from the type id at write time and stored as its numeric value
        // in the row.
        contentValues.put("level", BusAlteration.getFromTypeId(alert.getTypeId()).getLevel().getValue());

        return contentValues;
    }

    /**
     * Returns the epoch milliseconds as a decimal string, or an empty string when the text does
     * not match the formatter's pattern.
     */
    public static String parseISODate(String lastUpdated) {
        Date date = null;
        String last = "";

        try {
            date = sISO8601Format.parse(lastUpdated);
        } catch (ParseException e) {
            // unparseable dates are stored as an empty string
        }

        // date is still null only when parse threw, and in that case the empty-string result is
        // kept.
        if (date != null)
            last = String.valueOf(date.getTime());

        return last;
    }


}
