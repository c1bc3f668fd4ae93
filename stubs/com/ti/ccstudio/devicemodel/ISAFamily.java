// Stands in for the host IDE's ISA families.
package com.ti.ccstudio.devicemodel;

public enum ISAFamily { ARM }
