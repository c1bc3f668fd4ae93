/*
 * Loads the localized device name from the messages bundle into the static field when the class is
 * first used.
 */
package com.ti.ccstudio.deviceModel.MSP432;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
    private static final String BUNDLE_NAME =
        "com.ti.ccstudio.deviceModel.MSP432.messages"; //$NON-NLS-1$

    static {
        initializeMessages(BUNDLE_NAME, Messages.class);
    }

    public static String customDevice_name;
}
