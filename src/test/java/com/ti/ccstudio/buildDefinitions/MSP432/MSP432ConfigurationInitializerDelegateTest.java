/*
 * Runs MSP432ConfigurationInitializerDelegate through AConfigurationInitializer on a Configuration
 * record whose two tools hold this instance's five options, then reads the option values back. The
 * static block registers build definition version 1.2.0 for ARM with codegen 5.2.0 before any test
 * runs, and MODES spells that same 1.2.0. Each test gets fresh option fields, but within a test
 * every initialize call writes to the same Option objects, so a later call sees what an earlier
 * one set.
 */
package com.ti.ccstudio.buildDefinitions.MSP432;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ti.ccstudio.devicemodel.ISAFamily;
import com.ti.ccstudio.project.core.internal.tools.CodegenToolDiscoveryManager;
import com.ti.common.core.ICommonTypes.Endianness;
import com.ti.common.core.ICommonTypes.OutputFormat;
import com.ti.common.core.ICommonTypes.ToolChain;
import com.ti.common.project.core.Version;
import com.ti.common.project.core.internal.initializer.AConfigurationInitializer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Map;

import org.eclipse.cdt.managedbuilder.core.Configuration;
import org.eclipse.cdt.managedbuilder.core.Option;
import org.eclipse.cdt.managedbuilder.core.Tool;
import org.junit.Test;

public class MSP432ConfigurationInitializerDelegateTest {

    private static final String MODES = "com.ti.ccstudio.buildDefinitions.MSP432_1.2.0.linkerID.ARM_BIG_ENDIAN_MODES";
    /**
     * The quoted CCS_BASE_ROOT include entry is expected ahead of the option's starting old entry,
     * and after two runs the list must still hold only these two.
     */
    private static final List<String> PATHS = List.of("\"${CCS_BASE_ROOT}/arm/include\"", "old");

    static {
        CodegenToolDiscoveryManager.INSTANCE.addCodegenTool(ISAFamily.ARM, Version.parse("5.2.0"),
                                                            Version.parse("1.2.0"));
    }

    /**
     * ProjectCoreUtils finds these options by id suffix, so short ids are enough, while modes
     * carries the full MODES id.
     */
    private final Option includePath = new Option("compiler.INCLUDE_PATH", List.of("old"), null, null);
    /**
     * Its value starts as null with a false default, so a null after a run means the option was
     * never set.
     */
    private final Option littleEndian = new Option("compiler.LITTLE_ENDIAN", null, false, null);
    private final Option searchPath = new Option("linker.SEARCH_PATH", List.of("old"), null, null);
    private final Option modes = new Option(MODES, null, null, null);
    /**
     * Not final, so a test can swap in an option with no listed values before initialize reads
     * this field.
     */
    private Option abi = new Option("compiler.ABI", null, null, Map.of("eabi", "ABI.eabi", "ti_arm9_abi", "ABI.ti_arm9_abi"));

    private void initialize(ToolChain toolChain, Endianness endianness, OutputFormat format) {
        new AConfigurationInitializer(new MSP432ConfigurationInitializerDelegate()).initialize(
            new Configuration(new org.eclipse.cdt.managedbuilder.core.ToolChain(
                                  new Tool("compiler", includePath, littleEndian, abi),
                                  new Tool("linker", searchPath, modes)),
                              toolChain, ISAFamily.ARM, Version.parse("5.2.0"), endianness, format),
            null, Map.of());
    }

    @Test
    public void littleEndianElfSetsEachOptionOnceAcrossRuns() {
        initialize(ToolChain.TI, Endianness.LITTLE, OutputFormat.ELF);
        initialize(ToolChain.TI, Endianness.LITTLE, OutputFormat.ELF);
        assertEquals(PATHS, includePath.getValue());
        assertEquals(true, littleEndian.getValue());
        // LITTLE endianness selects the _none value, appended to the option's own id.
        assertEquals(MODES + "._none", modes.getValue());
        assertEquals("ABI.eabi", abi.getValue());
        assertEquals(PATHS, searchPath.getValue());
    }

    @Test
    public void bigEndianModesAndCoffAbi() {
        initialize(ToolChain.TI, Endianness.BE8, OutputFormat.COFF);
        assertEquals(false, littleEndian.getValue());
        assertEquals(MODES + ".BE8", modes.getValue());
        assertEquals("ABI.ti_arm9_abi", abi.getValue());

        // A second run with BE32 on the same options replaces the BE8 mode value.
        initialize(ToolChain.TI, Endianness.BE32, OutputFormat.COFF);
        assertEquals(MODES + ".BE32", modes.getValue());
    }

    @Test
    public void otherToolChainIsLeftUntouched() {
        // A GNU configuration is not handled, so every option, including those with null values,
        // keeps its starting value.
        initialize(ToolChain.GNU, Endianness.LITTLE, OutputFormat.ELF);
        assertEquals(List.of("old"), includePath.getValue());
        assertNull(littleEndian.getValue());
        assertNull(modes.getValue());
        assertNull(abi.getValue());
        assertEquals(List.of("old"), searchPath.getValue());
    }

    @Test
    public void unlistedAbiValueIsLoggedAndLinkerStillSet() {
        // An empty map makes Option.getEnumeratedId throw BuildException for any ABI name.
        abi = new Option("compiler.ABI", null, null, Map.of());
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // The error is expected on System.err, so that stream is captured here, and the finally
        // block restores it even if initialize throws.
        System.setErr(new PrintStream(log, true));
        try {
            initialize(ToolChain.TI, Endianness.LITTLE, OutputFormat.ELF);
        } finally {
            System.setErr(err);
        }
        assertTrue(log.toString().contains("BuildException"));
        assertNull(abi.getValue());
        // A set search path shows that the ABI failure does not stop the linker options from being
        // set.
        assertEquals(PATHS, searchPath.getValue());
    }
}
