// Stands in for the host IDE's common project utilities.
package com.ti.common.project.core.util;

import com.ti.common.core.ICommonTypes;

import java.util.Arrays;

import org.eclipse.cdt.managedbuilder.core.BuildException;
import org.eclipse.cdt.managedbuilder.core.Configuration;
import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.IOption;
import org.eclipse.cdt.managedbuilder.core.ITool;
import org.eclipse.cdt.managedbuilder.core.IToolChain;

public class CTIProjectCoreUtils {

    public static ICommonTypes.Endianness getEndianness(IConfiguration configuration) {
        return ((Configuration) configuration).endianness();
    }

    public static ICommonTypes.OutputFormat getOutputFormat(IConfiguration configuration) {
        return ((Configuration) configuration).outputFormat();
    }

    public static ITool getLinkerTool(IToolChain toolChain) {
        return Arrays.stream(toolChain.getTools()).filter(t -> t.getId().contains("linker")).findFirst().orElse(null);
    }

    public static String createMacroRef(String macro, String path, boolean quoted) {
        String ref = "${" + macro + "}/" + path;
        return quoted ? '"' + ref + '"' : ref;
    }

    public static void setBuildOption(ITool tool, IOption option, Object value) {
        option.setValue(value);
    }

    public static void setBuildOption(IConfiguration configuration, String optionId, String valueId)
        throws BuildException {
        Arrays.stream(configuration.getToolChain().getTools()).flatMap(t -> Arrays.stream(t.getOptions()))
            .filter(o -> o.getId().equals(optionId)).findFirst()
            .orElseThrow(() -> new BuildException("No tool holds option " + optionId)).setValue(valueId);
    }
}
