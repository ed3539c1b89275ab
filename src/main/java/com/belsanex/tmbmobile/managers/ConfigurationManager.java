package com.belsanex.tmbmobile.managers;

import com.belsanex.tmbmobile.model.ConfigurationGuideAccessibilityOptionEnum;

import java.util.Arrays;
import java.util.List;

/**
 * What the configuration screens list: the options of the accessibility guide, in the order the
 * guide offers them.
 */
public class ConfigurationManager {

    private static ConfigurationManager myInstance;

    public static ConfigurationManager getInstance() {
        if (myInstance == null) {
            myInstance = new ConfigurationManager();
        }
        return myInstance;
    }

    public List<ConfigurationGuideAccessibilityOptionEnum> getConfigurationAccessibilityOptionList() {
        return Arrays.asList(ConfigurationGuideAccessibilityOptionEnum.values());
    }
}
