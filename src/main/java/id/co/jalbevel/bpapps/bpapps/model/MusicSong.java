/*
 * Public-field song record holding text plus an image as an int and a Drawable.
 */
package id.co.jalbevel.bpapps.bpapps.model;

import android.graphics.drawable.Drawable;

/**
 * Music song object
 */

public class MusicSong {
    public String title;
    public String brief;
    public int image;
    public Drawable imageDrw;
}
