/*
 * Builds MSP432 device definitions from system setup items. It registers the MSP432 variant and
 * the "MSP432" ISA ID with its superclass, and creates a RealMSP432Device for each definition it
 * is asked for.
 */
package com.ti.ccstudio.deviceModel.MSP432;

import com.ti.ccstudio.devicemodel.Device;
import com.ti.ccstudio.devicemodel.RealDeviceFactory;
import com.ti.ccstudio.system.setup.SystemSetupWriter;
import com.ti.common.core.ICommonTypes;

public class MSP432DeviceFactory extends RealDeviceFactory {

    public static final String DEVICE_ISA_ID = "MSP432";

    public MSP432DeviceFactory() {
        super(ICommonTypes.DeviceVariant.MSP432, DEVICE_ISA_ID, null);
    }

    /**
     * Both setup items and the disambiguation flag are passed through unchanged, together with
     * this factory's ISA.
     */
    @Override
    protected Device createDeviceDefinition(SystemSetupWriter.SetupItem si,
                                            SystemSetupWriter.SetupItem siDelegate,
                                            boolean isDisambiguationNeeded) {
        return new RealMSP432Device(si,
                                    siDelegate,
                                    getDeviceISA(),
                                    isDisambiguationNeeded);
    }
}
