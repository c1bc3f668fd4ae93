// Stands in for the host IDE's record of discovered codegen tools.
package com.ti.ccstudio.project.core.internal.tools;

import com.ti.ccstudio.devicemodel.ISAFamily;
import com.ti.common.project.core.Version;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum CodegenToolDiscoveryManager {
    INSTANCE;

    private final Map<List<Object>, Version> buildDefinitionVersions = new HashMap<>();

    public void addCodegenTool(ISAFamily isaFamily, Version codegenVersion,
                               Version buildDefinitionVersion) {
        buildDefinitionVersions.put(List.of(isaFamily, codegenVersion), buildDefinitionVersion);
    }

    public Version getBuildDefinitionVersion(ISAFamily isaFamily, Version codegenVersion) {
        return buildDefinitionVersions.get(List.of(isaFamily, codegenVersion));
    }
}
