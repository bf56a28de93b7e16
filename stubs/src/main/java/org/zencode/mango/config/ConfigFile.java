// Stand-in: Mango's ConfigFile.
package org.zencode.mango.config;

public class ConfigFile {
}
