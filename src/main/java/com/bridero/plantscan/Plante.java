/*
 * Snapshot of the current plant, read from the private "plante" preferences and two PNG files in
 * the app's files directory. Each construction reads everything again, so nothing is cached
 * between renders.
 */
package com.bridero.plantscan;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

// La plante courante, telle que l'app la garde.
class Plante {
    String nom, latin, complet, famille, fiche;
    Bitmap rond, symbole; // null si le fichier manque

    Plante(Context c) {
        SharedPreferences sp = prefs(c);
        // A missing key gives "" rather than null, so callers can use the text fields without null
        // checks.
        nom = sp.getString("nom", "");
        latin = sp.getString("latin", "");
        complet = sp.getString("complet", "");
        famille = sp.getString("famille", "");
        fiche = sp.getString("fiche", "");
        // decodeFile returns null when the file is absent or cannot be decoded.
        rond = BitmapFactory.decodeFile(c.getFilesDir() + "/rond.png");
        symbole = BitmapFactory.decodeFile(c.getFilesDir() + "/symbole.png");
    }

    static SharedPreferences prefs(Context c) {
        return c.getSharedPreferences("plante", Context.MODE_PRIVATE);
    }
}
