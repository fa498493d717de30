/*
 * Tests ValrorexXMLConfiguration as a set of named boolean features plus a registry of property
 * keys. Each of the four features starts false and can be switched on without touching the others.
 * Only the two registered property keys can be read or written. Any other feature or property name
 * fails with LIXMConfigurationException and leaves the registry unchanged.
 */
package org.valrorex.impl.core.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.lixm.optional.v15.atattch.LIXMConfigurationException;
import org.valrorex.impl.core.configuration.properties.PIConfigurationProperty;

public class ValrorexXMLConfigurationTest {

    @Test
    public void eachSupportedFeatureIsSetOnItsOwn() throws Exception {
        ValrorexXMLConfiguration configuration = new ValrorexXMLConfiguration();
        String[] supports = configuration.getFeatureSupports();
        // getFeatureSupports lists exactly four feature names, and the loop below walks each one
        // in turn.
        assertEquals(4, supports.length);
        for (String feature : supports) {
            configuration.setFeature(feature, true);
            for (String other : supports) {
                // The expected value is true only for the feature just switched on, so this shows
                // that setting one feature flips no other one. In the first pass it also shows
                // that the other three start false.
                assertEquals(other.equals(feature), configuration.getFeature(other));
            }
            // Switching the feature back off keeps the next pass's expectation of exactly one true
            // feature.
            configuration.setFeature(feature, false);
        }
    }

    @Test
    public void registeredPropertiesHoldWhatIsSet() throws Exception {
        ValrorexXMLConfiguration configuration = new ValrorexXMLConfiguration();
        // Both sides are turned into sets, so the order in which getPropertySupports returns its
        // two keys does not matter.
        assertEquals(new HashSet<String>(Arrays.asList(PIConfigurationProperty.KEY, "http://lcs.lixm.org/propety/schema")),
                new HashSet<String>(Arrays.asList(configuration.getPropertySupports())));
        // A registered key reads as null until something is stored under it.
        assertNull(configuration.getProperty(PIConfigurationProperty.KEY));

        PIConfigurationProperty selector = new PIConfigurationProperty(new String[] {"render", "index"});
        configuration.setProperty(selector.getKey(), selector);
        // The stored object comes back under the class's KEY constant. contains then checks
        // against the names passed to the constructor.
        PIConfigurationProperty stored = (PIConfigurationProperty) configuration.getProperty(PIConfigurationProperty.KEY);
        assertTrue(stored.contains("render"));
        assertFalse(stored.contains("style"));
    }

    @Test
    public void unsupportedFeatureAndUnregisteredKeyEndInConfigurationException() {
        ValrorexXMLConfiguration configuration = new ValrorexXMLConfiguration();
        String unknown = "http://lcs.lixm.org/feature/unknown";
        assertThrows(LIXMConfigurationException.class, () -> configuration.getFeature(unknown));
        assertThrows(LIXMConfigurationException.class, () -> configuration.setFeature(unknown, true));
        assertThrows(LIXMConfigurationException.class, () -> configuration.getProperty(unknown));
        assertThrows(LIXMConfigurationException.class, () -> configuration.setProperty(unknown, "value"));
        // The failed setProperty with an unknown key did not add it, so the registry still has two
        // keys.
        assertEquals(2, configuration.getPropertySupports().length);
    }
}
