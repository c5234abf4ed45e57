/*
 * EnvironmentTool keeps the environment name in static state shared by the whole JVM, so each test
 * sets its own value and the after-each hook puts back the value read when the test instance was
 * built. Tests check that only the matching check answers true and that a null name makes every
 * check false.
 */
package cn.com.talrevex.tuia.core.util;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * Environment checks match the configured name ignoring case; an unset name matches none.
 */
class EnvironmentToolTest {

    /**
     * Read when JUnit builds the instance, i.e. before each test changes it.
     */
    private final String saved = EnvironmentTool.getEnv();

    @AfterEach
    void restore() {
        EnvironmentTool.setEnv(saved);
    }

    @Test
    void configuredNameMatchesItsOwnCheckIgnoringCase() {
        EnvironmentTool.setEnv("Daily");

        assertThat(EnvironmentTool.isDaily()).isTrue();
        // "Daily" in mixed case still matches isDaily, and none of the other checks.
        assertThat(EnvironmentTool.isDev() || EnvironmentTool.isPrepub() || EnvironmentTool.isOnline()).isFalse();
    }

    @Test
    void unsetEnvironmentMatchesNone() {
        // A null name must not throw from any check; all simply answer false.
        EnvironmentTool.setEnv(null);

        assertThat(EnvironmentTool.isDaily() || EnvironmentTool.isDev() || EnvironmentTool.isPrepub()
                || EnvironmentTool.isOnline()).isFalse();
    }
}
