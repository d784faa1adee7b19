/*
 * Goes through every field of R.layout, skips those with no XML file under src/main/res/layout,
 * and inflates each remaining layout. A layout with a generated binding class is inflated through
 * that class's static inflate; any other is inflated by the plain inflater against a detached
 * parent.
 */
package com.app.databinding;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import com.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    /** Every layout of the app inflates, through its view binding where it has one (which finds each view). */
    @Test
    public void everyLayoutInflatesThroughItsBinding() throws Exception {
        // The AppTheme wrapper lets theme attributes used in the layouts resolve.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        FrameLayout parent = new FrameLayout(inflater.getContext());
        for (Field f : R.layout.class.getFields()) {
            // The path is relative to the working directory, so the test has to run from the
            // module folder.
            if (!new File("src/main/res/layout/" + f.getName() + ".xml").exists()) continue; // a library's
            StringBuilder name = new StringBuilder();
            // Builds the binding name from the layout name: activity_main becomes ActivityMain,
            // and then ActivityMainBinding.
            for (String w : f.getName().split("_")) name.append(Character.toUpperCase(w.charAt(0))).append(w.substring(1));
            Class<?> binding;
            try {
                binding = Class.forName("com.app.databinding." + name + "Binding");
            } catch (ClassNotFoundException e) {
                // With attachToRoot false the parent only supplies layout params; the view is not
                // added to it.
                assertNotNull(f.getName(), inflater.inflate(f.getInt(null), parent, false));
                continue;
            }
            Method inflate = binding.getMethod("inflate", LayoutInflater.class);
            // Any exception from inflate comes out wrapped in InvocationTargetException and fails
            // the test.
            Object b = inflate.invoke(null, inflater);
            assertNotNull(f.getName(), binding.getMethod("getRoot").invoke(b));
        }
    }
}
