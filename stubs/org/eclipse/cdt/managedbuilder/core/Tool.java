// Stands in for the host's tool.
package org.eclipse.cdt.managedbuilder.core;

public record Tool(String id, IOption... options) implements ITool {

    @Override
    public String getId() {
        return id;
    }

    @Override
    public IOption[] getOptions() {
        return options;
    }
}
