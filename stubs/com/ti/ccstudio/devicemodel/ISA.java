// Stands in for the host IDE's instruction set architecture.
package com.ti.ccstudio.devicemodel;

public record ISA(String id) {
}
