/*
 * Holds the application id as one shared string constant.
 */
package com.zaltabex.libbasecoreui.constants;

public class AppConfigInfo {
    /** The app's applicationId. */
    public static final String APPLICATION_ID = "com.fwlst.app";
}
