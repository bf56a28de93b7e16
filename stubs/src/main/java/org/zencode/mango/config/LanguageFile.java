// Stand-in: Mango's LanguageFile.
package org.zencode.mango.config;

import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class LanguageFile {
    private final Map<String, String> strings = new Yaml().load(getClass().getResourceAsStream("/mango-language.yml"));

    public String getString(String key) { return strings.get(key); }
}
