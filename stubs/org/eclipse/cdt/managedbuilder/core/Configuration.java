// Stands in for the host's configuration, with what its project utilities read of it.
package org.eclipse.cdt.managedbuilder.core;

import com.ti.ccstudio.devicemodel.ISAFamily;
import com.ti.common.core.ICommonTypes;
import com.ti.common.project.core.Version;

public record Configuration(IToolChain toolChain, ICommonTypes.ToolChain toolChainType,
                            ISAFamily isaFamily, Version codegenVersion,
                            ICommonTypes.Endianness endianness, ICommonTypes.OutputFormat outputFormat)
    implements IConfiguration {

    @Override
    public IToolChain getToolChain() {
        return toolChain;
    }
}
