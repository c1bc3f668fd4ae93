/*
 * Sets up compiler and linker options for an MSP432 build configuration that uses the TI
 * toolchain. It reads the ISA family, endianness, codegen version and output format from the
 * target configuration. It then puts a CCS_BASE_ROOT arm/include path first in the compiler
 * include paths, sets the little-endian flag, picks a big-endian linker mode and chooses the ABI
 * from the output format. Last, it puts the same path first in the linker search paths. A
 * BuildException in the compiler steps is logged and skips the rest of them, but the linker step
 * still runs.
 */
package com.ti.ccstudio.buildDefinitions.MSP432;

import com.ti.ccstudio.devicemodel.ISAFamily;
import com.ti.ccstudio.project.core.internal.ProjectCorePlugin;
import com.ti.ccstudio.project.core.internal.tools.CodegenToolDiscoveryManager;
import com.ti.ccstudio.project.core.util.ProjectCoreUtils;
import com.ti.common.core.ICommonTypes;
import com.ti.common.project.core.Version;
import com.ti.common.project.core.internal.initializer.AConfigurationInitializer;
import com.ti.common.project.core.internal.initializer.AConfigurationInitializerDelegate;
import com.ti.common.project.core.util.CTIProjectCoreUtils;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.cdt.managedbuilder.core.BuildException;
import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.IOption;
import org.eclipse.cdt.managedbuilder.core.ITool;
import org.eclipse.cdt.managedbuilder.core.ManagedBuildManager;

public class MSP432ConfigurationInitializerDelegate extends
    AConfigurationInitializerDelegate {

    /**
     * Only t_configuration is read or written; the source configuration, args and initializer are
     * not used here.
     */
    @Override
    public void initializeBuildOptions(IConfiguration t_configuration,
                                       IConfiguration s_configuration,
                                       Map<String, ?> args,
                                       AConfigurationInitializer initializer) {

        // A configuration on any other toolchain is left unchanged.
        if (!ProjectCoreUtils.isUsingTIToolChain(t_configuration)) {
            return;
        }

        ISAFamily isaFamily = ProjectCoreUtils.getISAFamily(t_configuration);
        ICommonTypes.Endianness endianness = CTIProjectCoreUtils.getEndianness(t_configuration);
        Version codegenToolVersion = ProjectCoreUtils.getCodegenVersion(t_configuration);
        ICommonTypes.OutputFormat outputFormat = CTIProjectCoreUtils.getOutputFormat(t_configuration);
        // The build definition version is used only to build the linker option IDs below, as
        // "com.ti.ccstudio.buildDefinitions.MSP432_" + version + ".linkerID.ARM_BIG_ENDIAN_MODES".
        Version buildDefinitionVersion =
            CodegenToolDiscoveryManager.INSTANCE.getBuildDefinitionVersion(isaFamily,
                                                                           codegenToolVersion);

        ITool compilerTool =
            ProjectCoreUtils.getTICompilerTool(t_configuration.getToolChain());

        if (compilerTool != null) {
            try {
                IOption includePathOption =
                    ProjectCoreUtils.getIncludePathOption(compilerTool);
                // LinkedHashSet keeps insertion order and drops duplicates, so the macro reference
                // always comes first and is never repeated. For example, existing paths [A, ref]
                // become [ref, A].
                Set<String> value = new LinkedHashSet<String>();
                value.add(CTIProjectCoreUtils.createMacroRef("CCS_BASE_ROOT",
                                                             "arm/include",
                                                             true));
                // The cast expects the include path option to hold a List of strings.
                value.addAll((List<String>)includePathOption.getValue());
                ManagedBuildManager.setOption(t_configuration,
                                              compilerTool,
                                              includePathOption,
                                              value.toArray(new String[value.size()]));

                IOption optEndianness =
                    ProjectCoreUtils.getLittleEndianOption(compilerTool);

                // When the option exists, LITTLE turns it on. Any other endianness, such as BE8 or
                // BE32, restores the option's default value.
                if (optEndianness != null) {
                    if (endianness == ICommonTypes.Endianness.LITTLE) {
                        CTIProjectCoreUtils.setBuildOption(compilerTool,
                                                           optEndianness,
                                                           true);
                    } else {
                        CTIProjectCoreUtils.setBuildOption(compilerTool,
                                                           optEndianness,
                                                           optEndianness.getDefaultValue());
                    }
                }

                // This option is set on the configuration by its string ID, not through the
                // compiler tool. BE8 and BE32 select their matching value, and any other
                // endianness, LITTLE included, selects _none.
                if (endianness == ICommonTypes.Endianness.BE8) {
                    CTIProjectCoreUtils.setBuildOption(t_configuration,
                                                       "com.ti.ccstudio.buildDefinitions.MSP432_" +
                                                       buildDefinitionVersion +
                                                       ".linkerID.ARM_BIG_ENDIAN_MODES",
                                                       "com.ti.ccstudio.buildDefinitions.MSP432_" +
                                                       buildDefinitionVersion +
                                                       ".linkerID.ARM_BIG_ENDIAN_MODES.BE8");
                } else if (endianness == ICommonTypes.Endianness.BE32) {
                    CTIProjectCoreUtils.setBuildOption(t_configuration,
                                                       "com.ti.ccstudio.buildDefinitions.MSP432_" +
                                                       buildDefinitionVersion +
                                                       ".linkerID.ARM_BIG_ENDIAN_MODES",
                                                       "com.ti.ccstudio.buildDefinitions.MSP432_" +
                                                       buildDefinitionVersion +
                                                       ".linkerID.ARM_BIG_ENDIAN_MODES.BE32");
                } else {
                    CTIProjectCoreUtils.setBuildOption(t_configuration,
                                                       "com.ti.ccstudio.buildDefinitions.MSP432_" +
                                                       buildDefinitionVersion +
                                                       ".linkerID.ARM_BIG_ENDIAN_MODES",
                                                       "com.ti.ccstudio.buildDefinitions.MSP432_" +
                                                       buildDefinitionVersion +
                                                       ".linkerID.ARM_BIG_ENDIAN_MODES._none");
                }

                IOption abiOption = ProjectCoreUtils.getAbiOption(compilerTool);

                // ELF maps to the "eabi" value and COFF maps to "ti_arm9_abi". Any other output
                // format, or a missing ABI option, leaves the ABI as it was.
                if (abiOption != null) {
                    if (outputFormat == ICommonTypes.OutputFormat.ELF) {
                        CTIProjectCoreUtils.setBuildOption(compilerTool, abiOption,
                                                           abiOption.getEnumeratedId("eabi"));
                    } else if (outputFormat == ICommonTypes.OutputFormat.COFF) {
                        CTIProjectCoreUtils.setBuildOption(compilerTool, abiOption,
                                                           abiOption.getEnumeratedId("ti_arm9_abi"));
                    }
                }

            } catch (BuildException bx) {
                // The exception is logged and not rethrown, so the linker search path below is
                // still updated.
                ProjectCorePlugin.log(null, bx);
            }

        }

        ITool linkerTool =
            CTIProjectCoreUtils.getLinkerTool(t_configuration.getToolChain());

        // This repeats the include path step on the linker search path, so the macro reference is
        // first and appears only once. It is not inside the try block.
        if (linkerTool != null) {
            IOption searchPathOption = ProjectCoreUtils.getSearchPathOption(linkerTool);
            Set<String> value = new LinkedHashSet<String>();
            value.add(CTIProjectCoreUtils.createMacroRef("CCS_BASE_ROOT",
                                                         "arm/include",
                                                         true));
            value.addAll((List<String>)searchPathOption.getValue());
            ManagedBuildManager.setOption(t_configuration,
                                          linkerTool,
                                          searchPathOption,
                                          value.toArray(new String[value.size()]));
        }
    }
}
