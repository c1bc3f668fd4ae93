// Stands in for the host IDE's project utilities.
package com.ti.ccstudio.project.core.util;

import com.ti.ccstudio.devicemodel.ISAFamily;
import com.ti.common.core.ICommonTypes;
import com.ti.common.project.core.Version;

import java.util.Arrays;

import org.eclipse.cdt.managedbuilder.core.Configuration;
import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.IOption;
import org.eclipse.cdt.managedbuilder.core.ITool;
import org.eclipse.cdt.managedbuilder.core.IToolChain;

public class ProjectCoreUtils {

    public static boolean isUsingTIToolChain(IConfiguration configuration) {
        return ((Configuration) configuration).toolChainType() == ICommonTypes.ToolChain.TI;
    }

    public static ISAFamily getISAFamily(IConfiguration configuration) {
        return ((Configuration) configuration).isaFamily();
    }

    public static Version getCodegenVersion(IConfiguration configuration) {
        return ((Configuration) configuration).codegenVersion();
    }

    public static ITool getTICompilerTool(IToolChain toolChain) {
        return Arrays.stream(toolChain.getTools()).filter(t -> t.getId().contains("compiler")).findFirst().orElse(null);
    }

    public static IOption getIncludePathOption(ITool tool) {
        return getOption(tool, ".INCLUDE_PATH");
    }

    public static IOption getLittleEndianOption(ITool tool) {
        return getOption(tool, ".LITTLE_ENDIAN");
    }

    public static IOption getAbiOption(ITool tool) {
        return getOption(tool, ".ABI");
    }

    public static IOption getSearchPathOption(ITool tool) {
        return getOption(tool, ".SEARCH_PATH");
    }

    private static IOption getOption(ITool tool, String idSuffix) {
        return Arrays.stream(tool.getOptions()).filter(o -> o.getId().endsWith(idSuffix)).findFirst().orElse(null);
    }
}
