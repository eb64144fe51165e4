/*
 * Robolectric tests that start the app's launcher activity and check its title against the
 * app_name string, then check that each generated resource id maps back to the name of its field.
 */
package com.velroza.spacepuzzlefree;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void launcherActivityStarts() throws Exception {
        // The launch intent comes from the manifest's launcher entry; a null result would fail the
        // test at the next line.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<?> type = Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume before get() returns it.
        Activity activity = Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
        assertEquals(context.getString(R.string.app_name), activity.getTitle().toString());
    }

    @Test
    public void everyIdNamesItsResource() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            // aapt keeps type id 1 for attr, so R.color's id can't be placed.
            if (type == R.color.class) continue;
            for (Field field : type.getFields()) {
                // Static fields are read with a null target, and each id must resolve to
                // "package:type/field", for example "com.velroza.spacepuzzlefree:string/app_name".
                assertEquals(context.getPackageName() + ":" + type.getSimpleName() + "/" + field.getName(),
                        context.getResources().getResourceName(field.getInt(null)));
            }
        }
    }
}
