/*
 * Describes a user-defined MSP432 device with the MSP432 variant and ISA ID. It requires TI
 * codegen 5.2.0 or later, defaults to ELF output and uses the "arm" device folder.
 */
package com.ti.ccstudio.deviceModel.MSP432;

import com.ti.ccstudio.devicemodel.Device;
import com.ti.common.core.ICommonTypes;
import com.ti.common.project.core.Version;

import java.util.Locale;

public class CustomMSP432Device extends Device {

    public static final String ID =
        "com.ti.ccstudio.deviceModel.MSP432.CustomMSP432Device";

    public CustomMSP432Device() {
        super(ID, Messages.customDevice_name, Device.Type.CUSTOM,
              ICommonTypes.DeviceVariant.MSP432, MSP432DeviceFactory.DEVICE_ISA_ID, null);
    }

    /**
     * Only the TI toolchain has a minimum version; every other toolchain gets null.
     */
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
        // A fixed locale makes the lowercase folder name the same whatever the default locale is.
        return ICommonTypes.DeviceFamily.ARM.name().toLowerCase(Locale.ENGLISH);
    }
}
