// Stands in for the host IDE's device made from a system setup item.
package com.ti.ccstudio.devicemodel;

import com.ti.ccstudio.system.setup.SystemSetupWriter;
import com.ti.common.core.ICommonTypes;

public abstract class RealDevice extends Device {

    private final boolean isDisambiguationNeeded;

    protected RealDevice(String id, String partNumber, SystemSetupWriter.SetupItem si,
                         SystemSetupWriter.SetupItem siDelegate, ICommonTypes.DeviceVariant variant,
                         ISA isa, Object unused, boolean isDisambiguationNeeded) {
        super(id, partNumber, Type.REAL, variant, isa.id(), null);
        this.isDisambiguationNeeded = isDisambiguationNeeded;
    }

    public boolean isDisambiguationNeeded() {
        return isDisambiguationNeeded;
    }

    protected static String extractRawId(SystemSetupWriter.SetupItem si) {
        return si.rawId;
    }
}
