/*
 * Public-field product record; price is kept as a String, so nothing here checks it as a number.
 */
package id.co.jalbevel.bpapps.bpapps.model;

import android.graphics.drawable.Drawable;

/**
 * Shop Product object
 */

public class ShopProduct {
    public String price;
    public String title;
    public int image;
    public Drawable imageDrw;
}
