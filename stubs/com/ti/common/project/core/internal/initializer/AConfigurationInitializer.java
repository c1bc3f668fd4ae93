// Stands in for the host IDE's configuration initializer, which runs its delegates on a new configuration.
package com.ti.common.project.core.internal.initializer;

import java.util.Map;

import org.eclipse.cdt.managedbuilder.core.IConfiguration;

public class AConfigurationInitializer {

    private final AConfigurationInitializerDelegate[] delegates;

    public AConfigurationInitializer(AConfigurationInitializerDelegate... delegates) {
        this.delegates = delegates;
    }

    public void initialize(IConfiguration target, IConfiguration source, Map<String, ?> args) {
        for (AConfigurationInitializerDelegate delegate : delegates) {
            delegate.initializeBuildOptions(target, source, args, this);
        }
    }
}
