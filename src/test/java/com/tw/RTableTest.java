/*
 * Checks that the int constants in the nested classes of com.tw.R equal the ids that the app's
 * built resource table gives the same names. It walks each nested class except styleable, looks
 * each field up by name and type through Resources.getIdentifier, and compares only the names the
 * table knows. A final count must exceed 100, so an R that matches almost nothing in the table
 * cannot pass.
 */
package com.tw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** The hand-written com.tw.R must name the ids that aapt2 gave the built resources (--stable-ids). */
@RunWith(RobolectricTestRunner.class)
public class RTableTest {

    @Test
    public void everyResourceOfTheTableHasItsIdFromRJava() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int checked = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // styleable holds attribute arrays and index constants rather than resource ids, so it
            // is skipped.
            if (type.getSimpleName().equals("styleable")) {
                continue;
            }
            for (Field f : type.getDeclaredFields()) {
                // Only static int fields are ids; int[] fields and any other fields are left out.
                if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) {
                    continue;
                }
                String name = f.getName();
                int built = res.getIdentifier(name, type.getSimpleName(), "com.tw");
                // A field name cannot contain dots, so a style that appears in R as Theme_App is
                // retried as Theme.App. Every underscore is replaced.
                if (built == 0 && type.getSimpleName().equals("style")) {
                    built = res.getIdentifier(name.replace('_', '.'), "style", "com.tw");
                }
                // getIdentifier returns 0 for a name the table does not hold; such fields are
                // neither compared nor counted.
                if (built != 0) {
                    assertEquals("R." + type.getSimpleName() + "." + name, f.getInt(null), built);
                    checked++;
                }
            }
        }
        assertTrue("only " + checked + " resources of R.java are in the table", checked > 100);
    }
}
