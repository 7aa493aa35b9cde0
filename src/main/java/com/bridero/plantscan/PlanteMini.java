package com.bridero.plantscan;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

// Mini widget : nom scientifique (genre + espèce), famille, symbole.
// Si la photo est activée et disponible, on affiche la photo ronde à la place
// du symbole. Sinon on garde le symbole.
// Tap sur le fond     → avec / sans photo.
// Tap sur les textes  → ouvre la fiche.
public class PlanteMini extends BaseWidget {
    @Override
    void rendre(Context c, AppWidgetManager am, int[] ids, Plante p) {
        // The round photo replaces the symbol only when the setting is on and the photo exists.
        boolean fond = photoOn(c) && p.rond != null;
        PendingIntent bascule = bascule(c);

        String base = p.latin.isEmpty() ? p.nom : p.latin;
        // Splits at the first space only: "Ficus elastica" gives "Ficus" and "elastica". A name
        // without a space, or starting with one, goes whole into the genre with an empty epithet.
        int sp = base.indexOf(' ');
        String genre   = sp > 0 ? base.substring(0, sp) : base;
        String epithet = sp > 0 ? base.substring(sp + 1) : "";

        for (int id : ids) {
            RemoteViews rv = new RemoteViews(c.getPackageName(), R.layout.widget_mini);
            rv.setTextViewText(R.id.genre, genre);
            rv.setTextViewText(R.id.espece, epithet);
            rv.setTextViewText(R.id.famille, p.famille);
            if (fond) rv.setImageViewBitmap(R.id.symbole, p.rond);
            else if (p.symbole != null) rv.setImageViewBitmap(R.id.symbole, p.symbole);
            rv.setOnClickPendingIntent(R.id.racine, bascule);
            rv.setOnClickPendingIntent(R.id.textes, fiche(c, p));
            am.updateAppWidget(id, rv);
        }
    }
}
