package com.bridero.plantscan;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

/**
 * Widget « rond » : la photo ronde (ou le symbole) avec le nom latin,
 * la famille et les noms par-dessus.
 * Tap sur le fond → bascule avec / sans photo. Tap sur les textes → ouvre la fiche.
 */
public class PlanteRond extends BaseWidget {
    /** Premier nom, suivi du deuxième (séparé par une virgule) si l'ensemble tient en 25 caractères. */
    static String noms(Plante p) {
        // Falls back to the common name when the full name is empty.
        String noms = p.complet.isEmpty() ? p.nom : p.complet;
        String[] morceaux = noms.split(",\\s*");
        String l = morceaux[0].trim();
        // The 2 counts the ", " separator: "Ficus" (5) plus "Caoutchouc" (10) makes 17, within 25,
        // so both show. Names past the second are always dropped.
        if (morceaux.length > 1 && l.length() + 2 + morceaux[1].trim().length() <= 25) {
            l = l + ", " + morceaux[1].trim();
        }
        return l;
    }

    @Override
    void rendre(Context c, AppWidgetManager am, int[] ids, Plante p) {
        PendingIntent bascule = bascule(c);
        // Computed once, so every widget id shows the same image. With neither bitmap, the
        // layout's own image stays.
        boolean fond = photoOn(c) && p.rond != null;
        for (int id : ids) {
            RemoteViews rv = new RemoteViews(c.getPackageName(), R.layout.widget_rond);
            rv.setTextViewText(R.id.latin, p.latin.isEmpty() ? p.nom : p.latin);
            rv.setTextViewText(R.id.famille, p.famille);
            rv.setTextViewText(R.id.nom, noms(p));
            if (fond) rv.setImageViewBitmap(R.id.symbole, p.rond);
            else if (p.symbole != null) rv.setImageViewBitmap(R.id.symbole, p.symbole);
            rv.setOnClickPendingIntent(R.id.racine, bascule);   // tap sur le fond → bascule
            rv.setOnClickPendingIntent(R.id.textes, fiche(c, p));
            am.updateAppWidget(id, rv);
        }
    }
}
