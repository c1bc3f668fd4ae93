// Stands in for the managed-build model's tool.
package org.eclipse.cdt.managedbuilder.core;

public interface ITool {

    String getId();

    IOption[] getOptions();
}
