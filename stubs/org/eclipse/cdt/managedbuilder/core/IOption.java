// Stands in for the managed-build model's build option.
package org.eclipse.cdt.managedbuilder.core;

public interface IOption {

    String getId();

    Object getValue();

    Object getDefaultValue();

    void setValue(Object value);

    String getEnumeratedId(String name) throws BuildException;
}
