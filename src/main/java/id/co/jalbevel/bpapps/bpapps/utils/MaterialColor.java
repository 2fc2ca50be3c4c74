/*
 * Picks colors from the app's mdcolor_random array resource, either at random or by a position
 * pulled into the array's bounds, and returns white when that resource is absent. Each lookup
 * obtains the typed array and recycles it before returning.
 */
package id.co.jalbevel.bpapps.bpapps.utils;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;

import java.util.Random;

public class MaterialColor {
    private static Random rand = new Random();

    /**
     * Returns a value from 0 to max minus 1 from the shared Random; Random.nextInt throws when max
     * is zero or less.
     */
    public static int randInt(int max) {
        return rand.nextInt(max);
    }

    public static int getColor(Context context) {
        int color = Color.WHITE;
        String package_name = context.getPackageName();
        Resources resources = context.getResources();

        int arrayId = resources.getIdentifier( "mdcolor_random", "array", package_name);
        if(arrayId != 0){
            TypedArray mdcolors = resources.obtainTypedArray(arrayId);
            // Math.random is below 1, so truncating gives 0 to length minus 1: with 8 entries,
            // 0.99 gives 7.92 and index 7.
            double i = Math.random()*mdcolors.length();
            int index = (int) i;
            color = mdcolors.getColor(index, Color.GRAY);
            mdcolors.recycle();
        }
        return color;
    }

    public static int getColor(Context context, String text, int index) {
        int color = Color.WHITE;
        String package_name = context.getPackageName();
        Resources resources = context.getResources();

        int arrayId = resources.getIdentifier( "mdcolor_random", "array", package_name);
        if(arrayId != 0){
            // The index is pulled down by steps of 5 and then raised by steps of 2: with 10
            // entries, 12 becomes 7, while -3 becomes -1 and then 1.
            TypedArray mdcolors = resources.obtainTypedArray(arrayId);
            while(index >= mdcolors.length()) index-=5;
            while(index < 0) index+=2;
            color = mdcolors.getColor(index, Color.GRAY);
            mdcolors.recycle();
        }
        return color;
    }
}
