// Stands in for the host's toolchain.
package org.eclipse.cdt.managedbuilder.core;

public record ToolChain(ITool... tools) implements IToolChain {

    @Override
    public ITool[] getTools() {
        return tools;
    }
}
