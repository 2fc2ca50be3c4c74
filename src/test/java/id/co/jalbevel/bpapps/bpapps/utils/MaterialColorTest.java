/*
 * Checks MaterialColor against the ten-entry mdcolor_random array: the one-argument getColor must
 * return some entry, and the indexed form must map any index to an entry.
 */
package id.co.jalbevel.bpapps.bpapps.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import id.co.jalbevel.bpapps.bpapps.R;

@RunWith(RobolectricTestRunner.class)
public class MaterialColorTest {

    @Test
    public void coloursComeFromTheArrayAndIndexesAreBroughtIntoRange() {
        Context context = RuntimeEnvironment.getApplication();
        int[] colours = context.getResources().getIntArray(R.array.mdcolor_random);
        assertEquals(10, colours.length);
        int random = MaterialColor.getColor(context);
        assertTrue(Arrays.stream(colours).anyMatch(colour -> colour == random));

        assertEquals(colours[3], MaterialColor.getColor(context, "A", 3));
        // Expected mappings: 3 stays 3, 12 gives entry 7 and -3 gives entry 1, so indexes outside
        // 0 to 9 are not reduced by plain modulo, which would give 2 for 12.
        assertEquals(colours[7], MaterialColor.getColor(context, "A", 12));
        assertEquals(colours[1], MaterialColor.getColor(context, "A", -3));
    }
}
