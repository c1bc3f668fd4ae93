// Stands in for the managed-build model's manager.
package org.eclipse.cdt.managedbuilder.core;

import java.util.List;

public class ManagedBuildManager {

    public static void setOption(IConfiguration config, ITool tool, IOption option, String[] value) {
        option.setValue(List.of(value));
    }
}
