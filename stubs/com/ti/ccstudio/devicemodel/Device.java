// Stands in for the host IDE's device definition.
package com.ti.ccstudio.devicemodel;

import com.ti.common.core.ICommonTypes;
import com.ti.common.project.core.Version;

public abstract class Device {

    public enum Type { CUSTOM, REAL }

    private final String id;
    private final String name;

    protected Device(String id, String name, Type type, ICommonTypes.DeviceVariant variant,
                     String isaId, Object unused) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Version getMinCodegenToolVersion(ICommonTypes.ToolChain toolChain) {
        return doGetMinCodegenToolVersion(toolChain);
    }

    public ICommonTypes.OutputFormat getDefaultOutputFormat() {
        return doGetDefaultOutputFormat();
    }

    public String getDeviceFolder() {
        return getDeviceFolderName();
    }

    protected abstract Version doGetMinCodegenToolVersion(ICommonTypes.ToolChain toolChain);

    protected abstract ICommonTypes.OutputFormat doGetDefaultOutputFormat();

    protected abstract String getDeviceFolderName();
}
