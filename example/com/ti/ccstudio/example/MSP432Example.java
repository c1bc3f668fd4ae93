// Plays the host IDE's part: makes MSP432 devices and initializes one new build configuration.
package com.ti.ccstudio.example;

import com.ti.ccstudio.buildDefinitions.MSP432.MSP432ConfigurationInitializerDelegate;
import com.ti.ccstudio.deviceModel.MSP432.CustomMSP432Device;
import com.ti.ccstudio.deviceModel.MSP432.MSP432DeviceFactory;
import com.ti.ccstudio.devicemodel.Device;
import com.ti.ccstudio.devicemodel.ISAFamily;
import com.ti.ccstudio.project.core.internal.tools.CodegenToolDiscoveryManager;
import com.ti.ccstudio.system.setup.SystemSetupWriter.SetupItem;
import com.ti.common.core.ICommonTypes;
import com.ti.common.project.core.Version;
import com.ti.common.project.core.internal.initializer.AConfigurationInitializer;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.eclipse.cdt.managedbuilder.core.Configuration;
import org.eclipse.cdt.managedbuilder.core.IOption;
import org.eclipse.cdt.managedbuilder.core.Option;
import org.eclipse.cdt.managedbuilder.core.Tool;
import org.eclipse.cdt.managedbuilder.core.ToolChain;

public class MSP432Example {

    /**
     * Takes up to three optional arguments naming ICommonTypes.ToolChain, Endianness and
     * OutputFormat constants, defaulting to TI, LITTLE and ELF; a name that matches no constant
     * makes valueOf throw IllegalArgumentException before any option is set.
     */
    public static void main(String[] args) {
        MSP432DeviceFactory factory = new MSP432DeviceFactory();
        // Name and raw id are both MSP432P401R, and this one item is also the delegate in both
        // factory calls below.
        SetupItem part = new SetupItem("MSP432P401R", "MSP432P401R");
        // As MSP432DeviceTest expects, the first device takes the item's name as its id, and the
        // second, flagged for disambiguation, joins the delegate's name and its own raw id into
        // MSP432P401R.rev_c, keeping MSP432P401R as its name.
        for (Device device : List.of(factory.createDevice(part, part, false),
                                     factory.createDevice(new SetupItem("MSP432P401R_REV_C", "rev_c"), part, true),
                                     new CustomMSP432Device())) {
            // The GNU minimum codegen version prints as null for these devices.
            System.out.println(Arrays.asList(device.getId(), device.getName(),
                                             device.getMinCodegenToolVersion(ICommonTypes.ToolChain.TI),
                                             device.getMinCodegenToolVersion(ICommonTypes.ToolChain.GNU),
                                             device.getDefaultOutputFormat(), device.getDeviceFolder()));
        }

        Version codegenVersion = Version.parse("5.2.0");
        // Registers build definition version 1.2.0 for ARM with codegen 5.2.0, the same pair given
        // to the Configuration below, and the same 1.2.0 appears in the option id prefix.
        CodegenToolDiscoveryManager.INSTANCE.addCodegenTool(ISAFamily.ARM, codegenVersion, Version.parse("1.2.0"));
        String buildDefinition = "com.ti.ccstudio.buildDefinitions.MSP432_1.2.0.";
        String compiler = buildDefinition + "compilerID";
        String linker = buildDefinition + "linkerID";
        // Tools are picked by the substring compiler or linker in their ids and options by id
        // suffix; the ABI option lists the names eabi and ti_arm9_abi with their ids.
        Tool compilerTool = new Tool(compiler,
            new Option(compiler + ".INCLUDE_PATH", List.of("${PROJECT_ROOT}"), null, null),
            new Option(compiler + ".LITTLE_ENDIAN", false, false, null),
            new Option(compiler + ".ABI", null, null,
                       Map.of("eabi", "ABI.eabi", "ti_arm9_abi", "ABI.ti_arm9_abi")));
        Tool linkerTool = new Tool(linker,
            new Option(linker + ".SEARCH_PATH", List.of(), null, null),
            new Option(linker + ".ARM_BIG_ENDIAN_MODES", null, null, null));
        new AConfigurationInitializer(new MSP432ConfigurationInitializerDelegate()).initialize(new Configuration(
            new ToolChain(compilerTool, linkerTool),
            ICommonTypes.ToolChain.valueOf(args.length > 0 ? args[0] : "TI"), ISAFamily.ARM, codegenVersion,
            ICommonTypes.Endianness.valueOf(args.length > 1 ? args[1] : "LITTLE"),
            ICommonTypes.OutputFormat.valueOf(args.length > 2 ? args[2] : "ELF")), null, Map.of());
        // By the delegate test's expectations, the defaults put a quoted
        // ${CCS_BASE_ROOT}/arm/include entry first in both path lists, set LITTLE_ENDIAN true and
        // ABI.eabi, and end the modes value with ._none, while GNU leaves every option as built.
        for (Tool tool : List.of(compilerTool, linkerTool)) {
            for (IOption option : tool.getOptions()) {
                System.out.println(option.getId() + " = " + option.getValue());
            }
        }
    }
}
