/*
 * Checks the id, name and defaults of MSP432 devices, both the custom device and those
 * MSP432DeviceFactory builds from setup items.
 */
package com.ti.ccstudio.deviceModel.MSP432;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ti.ccstudio.devicemodel.Device;
import com.ti.ccstudio.devicemodel.RealDevice;
import com.ti.ccstudio.system.setup.SystemSetupWriter.SetupItem;
import com.ti.common.core.ICommonTypes;
import com.ti.common.project.core.Version;

import org.junit.Test;

public class MSP432DeviceTest {

    /**
     * Shared MSP432 defaults: minimum TI codegen 5.2.0, no GNU minimum, ELF output and the arm
     * device folder.
     */
    private static void assertMSP432Defaults(Device device) {
        assertEquals(Version.parse("5.2.0"), device.getMinCodegenToolVersion(ICommonTypes.ToolChain.TI));
        assertNull(device.getMinCodegenToolVersion(ICommonTypes.ToolChain.GNU));
        assertEquals(ICommonTypes.OutputFormat.ELF, device.getDefaultOutputFormat());
        assertEquals("arm", device.getDeviceFolder());
    }

    @Test
    public void customDeviceTakesItsNameFromTheBundle() {
        Device device = new CustomMSP432Device();
        assertEquals(CustomMSP432Device.ID, device.getId());
        assertEquals("Custom MSP432 Device", device.getName());
        assertMSP432Defaults(device);
    }

    @Test
    public void factoryIdsAPartByItsNameAndAVariantByItsDelegate() {
        MSP432DeviceFactory factory = new MSP432DeviceFactory();
        SetupItem part = new SetupItem("MSP432P401R", "raw0");
        // The cast reaches isDisambiguationNeeded, which Device does not declare.
        RealDevice device = (RealDevice) factory.createDevice(part, part, false);
        assertEquals("MSP432P401R", device.getId());
        assertFalse(device.isDisambiguationNeeded());
        assertMSP432Defaults(device);

        device = (RealDevice) factory.createDevice(new SetupItem("variant", "raw1"), part, true);
        assertEquals("MSP432P401R.raw1", device.getId());
        assertEquals("MSP432P401R", device.getName());
        assertTrue(device.isDisambiguationNeeded());
    }
}
