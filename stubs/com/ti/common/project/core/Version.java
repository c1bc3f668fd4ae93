// Stands in for the host IDE's version.
package com.ti.common.project.core;

public record Version(String text) {

    public static Version parse(String text) {
        return new Version(text);
    }

    @Override
    public String toString() {
        return text;
    }
}
