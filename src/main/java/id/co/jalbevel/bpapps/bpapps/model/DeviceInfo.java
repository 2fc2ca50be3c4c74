/*
 * Serializable holder for device details, kept as public strings with no logic or checks.
 */
package id.co.jalbevel.bpapps.bpapps.model;

import java.io.Serializable;

/**
 * Device Information
 */

public class DeviceInfo implements Serializable {

    public String device;
    public String os_version;
    public String regid;
    public String serial;
    public String app_version;
}
