// Stands in for the host IDE's project core plug-in and its log.
package com.ti.ccstudio.project.core.internal;

public class ProjectCorePlugin {

    public static void log(String message, Throwable exception) {
        System.err.println(message == null ? exception : message + ": " + exception);
    }
}
