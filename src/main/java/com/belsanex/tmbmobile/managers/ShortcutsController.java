/*
 * Publishes five launcher shortcuts on Android 7.1 (API 25) and later, ranked 1 to 5. The single
 * instance gets its Context and AppPreferences by injection in its constructor. updateShortcuts
 * adds the set only when no dynamic shortcuts exist, and removeShortcuts clears them all. Each
 * shortcut opens a two-intent stack: a start-up activity, chosen from preferences at the time the
 * shortcut is built, with the target screen on top of it.
 */
package com.belsanex.tmbmobile.managers;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

import com.belsanex.tmbmobile.preferences.AppPreferences;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.ui.activities.BusLinesActivity;
import com.belsanex.tmbmobile.ui.activities.CustomInitActivity;
import com.belsanex.tmbmobile.ui.activities.DirectInitActivity;
import com.belsanex.tmbmobile.ui.activities.IBusMetroActivity;
import com.belsanex.tmbmobile.ui.activities.MetroLinesActivity;
import com.belsanex.tmbmobile.ui.activities.WantToGoActivity;
import com.belsanex.tmbmobile.ui.activities.WhereIAmActivity;

import java.util.Arrays;

import javax.inject.Inject;

import com.belsanex.tmbmobile.utils.Logger;

public class ShortcutsController {

    @Inject Context context;
    @Inject AppPreferences appPreferences;

    private static ShortcutsController instance;


    /**
     * Injection runs here, so context and appPreferences are set before getInstance returns and
     * before any method reads them.
     */
    private ShortcutsController() {
        TMBApp.getApp().appComponent().inject(this);
    }


    public static ShortcutsController getInstance() {
        if (instance == null) {
            instance = new ShortcutsController();
        }
        return instance;
    }


    /**
     * Only valid from API 25 on. Every public entry point checks isShortcutSupported before
     * reaching this.
     */
    @TargetApi(Build.VERSION_CODES.N_MR1)
    private ShortcutManager getShortcutManager() {
        return context.getSystemService(ShortcutManager.class);
    }


    private boolean isShortcutSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1;
    }


    /**
     * Only checks whether any dynamic shortcuts exist. Existing shortcuts keep the start-up
     * activity chosen when they were built. To rebuild them after the useCustomInit preference
     * changes, call removeShortcuts and then this method.
     */
    public void updateShortcuts() {
        if (!isShortcutSupported()) return;

        if (getShortcutManager().getDynamicShortcuts().size() == 0) {
            addDynamicShortcuts();
        } else {
            Logger.log("Shortcuts did not need to be updated");
        }
    }


    @TargetApi(Build.VERSION_CODES.N_MR1)
    private void addDynamicShortcuts() {
        Logger.log("Adding dynamic shortcuts");

        ShortcutInfo shortcutPlanner = createShortcut(
                WantToGoActivity.newIntentFromContext(context),
                "WantToGo",
                R.string.want_to_go_shortcut_journey_planner,
                R.drawable.ic_shortcut_routes,
                1);

        ShortcutInfo shortcutWhereIAm = createShortcut(
                WhereIAmActivity.createIntent(context),
                "WhereIAM",
                R.string.where_am_i_title,
                R.drawable.ic_shortcut_where_i_am,
                2);

        ShortcutInfo shortcutIBus = createShortcut(
                IBusMetroActivity.intentForContext(context),
                "IBus",
                R.string.ibus_imetro_title,
                R.drawable.ic_shortcut_ibus,
                3);

        ShortcutInfo shortcutBusLines = createShortcut(
                BusLinesActivity.createIntentFromContext(context),
                "BusLines",
                R.string.bus_lines_title,
                R.drawable.ic_shortcut_bus_lines,
                4);

        ShortcutInfo shortcutMetroLines = createShortcut(
                MetroLinesActivity.intentForContext(context),
                "MetroLines",
                R.string.metro_lines_title,
                R.drawable.ic_shortcut_metro_lines,
                5);

        // Each ID is distinct. ShortcutManager updates an existing dynamic shortcut with the same
        // ID instead of duplicating it.
        getShortcutManager().addDynamicShortcuts(
                Arrays.asList(
                        shortcutPlanner,
                        shortcutWhereIAm,
                        shortcutIBus,
                        shortcutBusLines,
                        shortcutMetroLines
                ));
    }


    public void removeShortcuts() {
        if (!isShortcutSupported()) return;

        Logger.log("Removing all dynamic shortcuts");
        getShortcutManager().removeAllDynamicShortcuts();
    }


    /**
     * ShortcutInfo requires every intent to have an action, so both intents are given ACTION_VIEW.
     * With setIntents, the last intent is the screen that opens and the earlier one sits beneath
     * it. Pressing back from the target therefore lands on the start-up activity.
     */
    @TargetApi(Build.VERSION_CODES.N_MR1)
    private ShortcutInfo createShortcut(Intent intent, String intentId, int shortLabel, int drawableIcon, int shortcutRank) {
        intent.setAction(Intent.ACTION_VIEW);

        Intent realActivityIntent;
        if (appPreferences.useCustomInit()) {
            realActivityIntent = CustomInitActivity.createLaunchIntent(context);
        } else {
            realActivityIntent = DirectInitActivity.newIntent(context);
        }
        realActivityIntent.setAction(Intent.ACTION_VIEW);
        // setFlags replaces any flags the factory method set. CLEAR_TASK makes each launch start a
        // fresh task rather than stacking on an existing one.
        realActivityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        final String shortLabelString = context.getString(shortLabel);
        return new ShortcutInfo.Builder(context, intentId)
                .setShortLabel(shortLabelString)
                .setIcon(Icon.createWithResource(context, drawableIcon))
                .setIntents(new Intent[]{realActivityIntent, intent})
                .setRank(shortcutRank)
                .build();
    }


}
