/*
 * Lists the class-path directories of this package, collects every class whose file name ends in
 * "Binding.class", and calls each one's static inflate(LayoutInflater) with an inflater themed
 * with AppTheme. Failures are collected, not thrown, so one run reports every binding that fails.
 * The final count of 207 also fails the test if the directory scan finds fewer bindings.
 */
package io.velbetia.gamechanger.databinding;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import io.velbetia.gamechanger.R;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BindingsTest {

    /** bind() throws when the layout lacks one of the binding's views or has it with another type. */
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The AppTheme wrapper lets theme attributes in the layouts resolve during inflation.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        String pkg = getClass().getPackage().getName();
        Set<String> names = new TreeSet<>();
        // getResources returns every class-path entry for the package path; new File(uri) below
        // only works for directory entries, not for entries inside a jar.
        Enumeration<URL> dirs = getClass().getClassLoader().getResources(pkg.replace('.', '/'));
        while (dirs.hasMoreElements()) {
            for (String file : new File(dirs.nextElement().toURI()).list()) {
                if (file.endsWith("Binding.class")) {
                    // The names go into a TreeSet, so they are sorted and unique, and the failure
                    // list comes out in a stable order.
                    names.add(file.replace(".class", ""));
                }
            }
        }
        List<String> failures = new ArrayList<>();
        for (String name : names) {
            try {
                // inflate is static, so it is invoked with a null target; only exceptions thrown
                // inside inflate arrive wrapped in InvocationTargetException, and other reflection
                // errors fail the test directly.
                Class.forName(pkg + "." + name).getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            } catch (InvocationTargetException e) {
                failures.add(name + ": " + e.getCause());
            }
        }
        // Comparing the list's text with "[]" makes a failure message show every failing binding
        // and its cause.
        assertEquals("[]", failures.toString());
        assertEquals(207, names.size());
    }
}
