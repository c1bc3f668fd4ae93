// Stands in for the managed-build model's configuration.
package org.eclipse.cdt.managedbuilder.core;

public interface IConfiguration {

    IToolChain getToolChain();
}
