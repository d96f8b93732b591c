/*
 * Scans every app source for R.type.name uses, reads each id from R's nested class by reflection,
 * and asks the Robolectric application's resources which name that id really has. Mismatches are
 * collected rather than failing at the first, so one run reports them all.
 */
package it.szn.sharkapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every field of the checked-in R that the code reads names a resource of that type and name. */
@RunWith(RobolectricTestRunner.class)
public class RResourcesTest {

    @Test
    public void usedRFieldsResolveToTheirResources() throws Exception {
        // The lookbehind skips a match preceded by a word character or a dot, so
        // android.R.string.ok and FooR.id.x are ignored, while R.id.google_map gives type id and
        // name google_map.
        Pattern use = Pattern.compile("(?<![\\w.])R\\.(\\w+)\\.(\\w+)");
        List<String> wrong = new ArrayList<>();
        int checked = 0;
        for (Path file : sources()) {
            Matcher matcher = use.matcher(Files.readString(file));
            while (matcher.find()) {
                String type = matcher.group(1);
                String name = matcher.group(2);
                // A type or name with no R field throws here, which errors the test instead of
                // adding to the list.
                int id = R.class.getClassLoader().loadClass(R.class.getName() + "$" + type)
                        .getField(name).getInt(null);
                String found = RuntimeEnvironment.getApplication().getResources().getResourceName(id);
                checked++;
                if (!found.equals("it.szn.sharkapp:" + type + "/" + name)) {
                    wrong.add(type + "/" + name + " -> " + found);
                }
            }
        }
        assertEquals(new ArrayList<String>(), wrong);
        // Guards against a pattern or walk that matches too little to prove anything: 100 uses or
        // fewer fails.
        assertTrue(checked > 100);
    }

    private static List<Path> sources() throws IOException {
        try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
            List<Path> list = new ArrayList<>();
            // Path.endsWith compares whole name elements, so only files named exactly R.java are
            // skipped, not names like FooR.java.
            files.filter(f -> f.toString().endsWith(".java") && !f.endsWith("R.java")).forEach(list::add);
            return list;
        }
    }
}
