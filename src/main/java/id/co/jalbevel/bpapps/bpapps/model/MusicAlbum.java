/*
 * Public-field album record with text, a color int and an image held as both an int and a
 * Drawable.
 */
package id.co.jalbevel.bpapps.bpapps.model;

import android.graphics.drawable.Drawable;

/**
 * Music Album object
 */

public class MusicAlbum {
    public String name;
    public String brief;
    public int color;
    public Drawable imageDrw;
    public int image;

}
