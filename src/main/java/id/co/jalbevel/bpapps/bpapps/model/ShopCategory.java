/*
 * Public-field shop category with text, an int image, a Drawable and a separate image_bg int.
 */
package id.co.jalbevel.bpapps.bpapps.model;

import android.graphics.drawable.Drawable;

/**
 * Shop Category object
 */

public class ShopCategory {
    public String title;
    public String brief;
    public int image;
    public Drawable imageDrw;
    public int image_bg;
}
