// Stands in for the host IDE's system setup writer and its items.
package com.ti.ccstudio.system.setup;

public class SystemSetupWriter {

    public static class SetupItem {
        public final String name;
        public final String rawId;

        public SetupItem(String name, String rawId) {
            this.name = name;
            this.rawId = rawId;
        }
    }
}
