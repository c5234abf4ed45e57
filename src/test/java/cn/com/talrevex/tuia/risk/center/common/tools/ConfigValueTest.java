/*
 * Tests ConfigValue, which stores settings as "key:value," text, keeps keys in insertion order and
 * parses values only when a typed getter is called.
 */
package cn.com.talrevex.tuia.risk.center.common.tools;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

/**
 * Settings kept as "key:value," text: written in insertion order and read back with typed getters.
 */
class ConfigValueTest {

    @Test
    void valuesRoundTripThroughText() {
        ConfigValue config = new ConfigValue();
        config.put("a", 1);
        config.put("b", 20L);
        // Putting "a" again replaces its value but keeps its first position, so the text reads a:3
        // before b:20.
        config.put("a", "3");

        assertThat(config.toConfigString()).isEqualTo("a:3,b:20,");
        // toString gives text that the constructor reads back, since getInteger and getLong
        // recover both values.
        ConfigValue read = new ConfigValue(config.toString());
        assertThat(read.getInteger("a")).isEqualTo(3);
        assertThat(read.getLong("b")).isEqualTo(20L);
    }

    @Test
    void missingOrBlankValuesReadAsNull() {
        // Whitespace-only text gives no entries.
        ConfigValue config = new ConfigValue("  ");
        assertThat(config.toConfigString()).isEmpty();
        assertThat(config.getInteger("a")).isNull();
        assertThat(config.getLong("a")).isNull();
        assertThat(config.getString("a")).isNull();
    }

    @Test
    void malformedEntriesFail() {
        // The entry "b" has no colon, so splitting it leaves no value slot.
        assertThatThrownBy(() -> new ConfigValue("a:1,b")).isInstanceOf(ArrayIndexOutOfBoundsException.class);
        // The constructor accepts "a:x"; the number error shows up only when getInteger parses it.
        assertThatThrownBy(() -> new ConfigValue("a:x").getInteger("a")).isInstanceOf(NumberFormatException.class);
    }
}
