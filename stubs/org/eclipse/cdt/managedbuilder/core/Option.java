// Stands in for the host's build option; enumeratedIds maps each listed value's name to its id.
package org.eclipse.cdt.managedbuilder.core;

import java.util.Map;

public class Option implements IOption {

    private final String id;
    private Object value;
    private final Object defaultValue;
    private final Map<String, String> enumeratedIds;

    public Option(String id, Object value, Object defaultValue, Map<String, String> enumeratedIds) {
        this.id = id;
        this.value = value;
        this.defaultValue = defaultValue;
        this.enumeratedIds = enumeratedIds;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object getDefaultValue() {
        return defaultValue;
    }

    @Override
    public void setValue(Object value) {
        this.value = value;
    }

    @Override
    public String getEnumeratedId(String name) throws BuildException {
        String enumeratedId = enumeratedIds.get(name);
        if (enumeratedId == null) {
            throw new BuildException(id + " lists no value " + name);
        }
        return enumeratedId;
    }
}
