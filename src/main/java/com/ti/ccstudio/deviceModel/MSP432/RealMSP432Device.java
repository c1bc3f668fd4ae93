/*
 * An MSP432 device defined by system setup items. Its ID and part number come from the setup item
 * names. Like the custom device, it requires TI codegen 5.2.0 or later, defaults to ELF output and
 * uses the "arm" folder.
 */
package com.ti.ccstudio.deviceModel.MSP432;

import com.ti.ccstudio.devicemodel.ISA;
import com.ti.ccstudio.devicemodel.RealDevice;
import com.ti.ccstudio.system.setup.SystemSetupWriter;
import com.ti.common.core.ICommonTypes;
import com.ti.common.project.core.Version;

import java.util.Locale;

public class RealMSP432Device extends RealDevice {

    protected RealMSP432Device(SystemSetupWriter.SetupItem si,
                               SystemSetupWriter.SetupItem siDelegate,
                               ISA isa,
                               boolean isDisambiguationNeeded) {
        // The static helpers run before the superclass constructor, so the ID and part number come
        // only from the setup items.
        super(composeId(si, siDelegate), extractPartNumber(siDelegate), si, siDelegate,
              ICommonTypes.DeviceVariant.MSP432, isa, null, isDisambiguationNeeded);
    }

    @Override
    protected Version doGetMinCodegenToolVersion(ICommonTypes.ToolChain toolChain) {
        if (toolChain == ICommonTypes.ToolChain.TI) {
            return Version.parse("5.2.0");
        }

        return null;
    }

    @Override
    protected ICommonTypes.OutputFormat doGetDefaultOutputFormat() {
        return ICommonTypes.OutputFormat.ELF;
    }

    @Override
    protected String getDeviceFolderName() {
        return ICommonTypes.DeviceFamily.ARM.name().toLowerCase(Locale.ENGLISH);
    }

    /**
     * The check compares references. For distinct items, a delegate named "D" and a raw ID "R"
     * give "D.R". When both arguments are the same object, the ID is just that item's name.
     */
    private static String composeId(SystemSetupWriter.SetupItem si,
                                    SystemSetupWriter.SetupItem siDelegate) {
        if (si != siDelegate)
            return siDelegate.name + '.' + extractRawId(si);

        return si.name;
    }

    /**
     * The part number is always the delegate's name, so when si and siDelegate are the same
     * object, the ID and the part number are the same string.
     */
    private static String extractPartNumber(SystemSetupWriter.SetupItem siDelegate) {
        return siDelegate.name;
    }
}
