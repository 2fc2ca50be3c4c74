/*
 * Serializable notification record; read defaults to false, while id and created_at are boxed
 * Longs that start as null.
 */
package id.co.jalbevel.bpapps.bpapps.model;

import java.io.Serializable;

/**
 * Notification class object
 */

public class Notification implements Serializable {

    public Long id;
    public Long created_at;
    public Boolean read = false;
    public String title;
    public String content;
    public String link;
    public String type;
    public String image;
}
