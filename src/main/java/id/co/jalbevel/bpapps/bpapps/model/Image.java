/*
 * Public-field holder for a list image; counter starts as null, which is distinct from zero.
 */
package id.co.jalbevel.bpapps.bpapps.model;

import android.graphics.drawable.Drawable;

/**
 * Image object
 */

public class Image {
    public String name;
    public String brief;
    public int image;
    public Drawable imageDrw;
    public Integer counter = null;
}
