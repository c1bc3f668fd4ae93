// Stands in for the host IDE's delegate of a configuration initializer.
package com.ti.common.project.core.internal.initializer;

import java.util.Map;

import org.eclipse.cdt.managedbuilder.core.IConfiguration;

public abstract class AConfigurationInitializerDelegate {

    public abstract void initializeBuildOptions(IConfiguration t_configuration,
                                                IConfiguration s_configuration,
                                                Map<String, ?> args,
                                                AConfigurationInitializer initializer);
}
