// Stands in for the host IDE's common types.
package com.ti.common.core;

public interface ICommonTypes {

    enum Endianness { LITTLE, BE8, BE32 }

    enum OutputFormat { ELF, COFF }

    enum DeviceVariant { MSP432 }

    enum ToolChain { TI, GNU }

    enum DeviceFamily { ARM }
}
