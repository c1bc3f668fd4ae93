// Stands in for the host IDE's factory of devices from system setup items.
package com.ti.ccstudio.devicemodel;

import com.ti.ccstudio.system.setup.SystemSetupWriter;
import com.ti.common.core.ICommonTypes;

public abstract class RealDeviceFactory {

    private final String isaId;

    protected RealDeviceFactory(ICommonTypes.DeviceVariant variant, String isaId, Object unused) {
        this.isaId = isaId;
    }

    protected ISA getDeviceISA() {
        return new ISA(isaId);
    }

    public Device createDevice(SystemSetupWriter.SetupItem si, SystemSetupWriter.SetupItem siDelegate,
                               boolean isDisambiguationNeeded) {
        return createDeviceDefinition(si, siDelegate, isDisambiguationNeeded);
    }

    protected abstract Device createDeviceDefinition(SystemSetupWriter.SetupItem si,
                                                     SystemSetupWriter.SetupItem siDelegate,
                                                     boolean isDisambiguationNeeded);
}
