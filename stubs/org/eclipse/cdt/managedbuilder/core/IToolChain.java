// Stands in for the managed-build model's toolchain.
package org.eclipse.cdt.managedbuilder.core;

public interface IToolChain {

    ITool[] getTools();
}
