/*
 * Serializable calendar event with public fields; is_allday is a Boolean, so it can be null as
 * well as true or false.
 */
package id.co.jalbevel.bpapps.bpapps.model;

import java.io.Serializable;

/**
 * Calendar event object
 */

public class Event implements Serializable {

    public String name;
    public String from;
    public String to;
    public String location;
    public Boolean is_allday;
    public String timezone;
    public String email;
}
