/*
 * Home-screen widget provider base: each update builds a fresh Plante from stored data and hands
 * it to the subclass's rendre. A BASCULE broadcast flips the "photo" preference, then re-renders
 * every instance of the same concrete provider class. bascule and fiche build the PendingIntents
 * for the toggle and for opening the plant's sheet.
 */
package com.bridero.plantscan;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

// Base des widgets : plante, photo et fiche.
public abstract class BaseWidget extends AppWidgetProvider {
    static final String BASCULE = "com.bridero.plantscan.BASCULE";

    abstract void rendre(Context c, AppWidgetManager am, int[] ids, Plante p);

    @Override
    public void onUpdate(Context c, AppWidgetManager am, int[] ids) {
        rendre(c, am, ids, new Plante(c));
    }

    static boolean photoOn(Context c) {
        return Plante.prefs(c).getBoolean("photo", true);
    }

    PendingIntent bascule(Context c) {
        // The intent targets getClass(), so the broadcast returns to the concrete subclass that
        // built it, and only that widget type re-renders.
        return PendingIntent.getBroadcast(c, 0, new Intent(c, getClass()).setAction(BASCULE),
                PendingIntent.FLAG_IMMUTABLE);
    }

    PendingIntent fiche(Context c, Plante p) {
        return PendingIntent.getActivity(c, 0, new Intent(Intent.ACTION_VIEW, Uri.parse(p.fiche)),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public void onReceive(Context c, Intent i) {
        if (BASCULE.equals(i.getAction())) {
            // The preference defaults to true, so the first toggle turns the photo off.
            Plante.prefs(c).edit().putBoolean("photo", !photoOn(c)).apply();
            AppWidgetManager am = AppWidgetManager.getInstance(c);
            // onUpdate builds a new Plante, so preferences changed since the last render show up
            // too.
            onUpdate(c, am, am.getAppWidgetIds(new ComponentName(c, getClass())));
        } else super.onReceive(c, i);
    }
}
