/*
 * Robolectric tests that seed the preferences, create one widget through the shadow
 * AppWidgetManager, and check the rendered texts and the effect of clicks.
 */
package com.bridero.plantscan;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.view.View;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    Application app = RuntimeEnvironment.getApplication();

    View widget(Class<? extends BaseWidget> classe, int layout, String latin) {
        Plante.prefs(app).edit().putString("nom", "Figuier doux").putString("latin", latin)
                .putString("complet", "Ficus, Caoutchouc, Figuier").putString("famille", "Moraceae")
                .putString("fiche", "http://f").commit();
        var am = shadowOf(AppWidgetManager.getInstance(app));
        // Requests exactly one widget and returns the view inflated for its only id.
        return am.getViewFor(am.createWidgets(classe, layout, 1)[0]);
    }

    void voit(String attendu, View v, int id) {
        assertEquals(attendu, ((TextView) v.findViewById(id)).getText());
    }

    @Test
    public void mini() {
        // With an empty latin name, the mini widget is expected to split nom "Figuier doux" into
        // genre "Figuier" and espece "doux".
        var v = widget(PlanteMini.class, R.layout.widget_mini, "");
        voit("Figuier", v, R.id.genre);
        voit("doux", v, R.id.espece);
        voit("Moraceae", v, R.id.famille);
    }

    @Test
    public void rond() {
        var v = widget(PlanteRond.class, R.layout.widget_rond, "Ficus elastica");
        voit("Ficus elastica", v, R.id.latin);
        // Of the three names in complet, the round widget is expected to show only the first two.
        voit("Ficus, Caoutchouc", v, R.id.nom);
    }

    @Test
    public void fond() {
        var v = widget(PlanteRond.class, R.layout.widget_rond, "");
        // This famille is stored after the first render, so it can only appear if the click
        // re-renders.
        Plante.prefs(app).edit().putString("famille", "Ficées").commit();
        v.findViewById(R.id.racine).performClick();
        // The click sends a broadcast, and idling the main looper delivers it before the
        // assertions run.
        shadowOf(app.getMainLooper()).idle();
        assertFalse(BaseWidget.photoOn(app));
        voit("Ficées", v, R.id.famille);
    }

    @Test
    public void textes() {
        // The texts area is expected to open the fiche URL through an ACTION_VIEW activity.
        widget(PlanteMini.class, R.layout.widget_mini, "").findViewById(R.id.textes).performClick();
        var i = shadowOf(app).getNextStartedActivity();
        assertEquals("android.intent.action.VIEW", i.getAction());
        assertEquals("http://f", i.getDataString());
    }
}
