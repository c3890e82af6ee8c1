/*
 * Runs under Robolectric against the app's real resources and checks three things: the manifest's
 * label, icon and theme resolve; every generated resource id maps back to its own type and name;
 * and the ad layouts inflate with the expected views. The tests share only the runtime application
 * and need no call order.
 */
package com.ws.raging.werewolf.wolves.race;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startsWithManifestLabelIconAndTheme() {
        ApplicationInfo info = app.getApplicationInfo();
        assertEquals(app.getString(R.string.app_name), info.loadLabel(app.getPackageManager()).toString());
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.style.UnityThemeSelector, info.theme);
    }

    @Test
    public void everyIdNamesItsOwnResource() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // R fields are static ints, so reading with a null instance is valid.
                int id = field.getInt(null);
                assertEquals(type.getSimpleName(), app.getResources().getResourceTypeName(id));
                // Resource entry names may contain dots, which become underscores in R field
                // names, so dots are replaced before comparing.
                assertEquals(field.getName(), app.getResources().getResourceEntryName(id).replace('.', '_'));
            }
        }
    }

    @Test
    public void adScreensInflateWithTheirViews() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(app);
        View play = inflater.inflate(R.layout.unityads_view_video_play, null);
        for (Field field : R.id.class.getFields()) {
            int id = field.getInt(null);
            // The pause button lives in its own layout, checked below, so it is the one id not
            // expected in the play view.
            if (id != R.id.unityAdsPauseButton) {
                assertNotNull(field.getName(), play.findViewById(id));
            }
        }
        View pause = inflater.inflate(R.layout.unityads_button_pause, null);
        // Comparing exact classes means an ImageButton subclass would fail this check.
        assertEquals(ImageButton.class, pause.getClass());
        assertEquals(R.id.unityAdsPauseButton, pause.getId());
    }
}
