// Stand-in for the Braze Android SDK's user (com.braze.BrazeUser): aliases and custom attributes kept in memory.
package com.braze;

import java.util.LinkedHashMap;
import java.util.Map;

public class BrazeUser {

    private final Map<String, String> aliases = new LinkedHashMap<>();
    private final Map<String, Object> customAttributes = new LinkedHashMap<>();

    /** An alias under a label (the label names the alias kind). */
    public boolean addAlias(String alias, String label) {
        aliases.put(label, alias);
        return true;
    }

    public boolean setCustomAttribute(String key, Object value) {
        customAttributes.put(key, value);
        return true;
    }

    public Map<String, String> getAliases() {
        return aliases;
    }

    public Map<String, Object> getCustomAttributes() {
        return customAttributes;
    }
}
