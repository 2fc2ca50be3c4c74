/*
 * Three fixed notification kinds, with no fields or methods of their own.
 */
package id.co.jalbevel.bpapps.bpapps.model;

/**
 * Notification type
 */

public enum NotifType {
    NORMAL,
    LINK,
    IMAGE
}
