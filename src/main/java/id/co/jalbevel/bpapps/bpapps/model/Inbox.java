/*
 * Public-field inbox entry; image starts null and color starts at -1, so unset values can be told
 * apart.
 */
package id.co.jalbevel.bpapps.bpapps.model;

import android.graphics.drawable.Drawable;

public class Inbox {

    public int id;
    public String from;
    public String date;
    public String message;
    public String email;
    public Drawable imageDrw;
    public Integer image = null;
    public int color = -1;
}
