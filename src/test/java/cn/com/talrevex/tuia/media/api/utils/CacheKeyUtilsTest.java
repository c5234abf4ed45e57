/*
 * Sets the static, process-wide key prefix, checks one built key in full and that two app lookups
 * differ, then puts the earlier prefix back after each test so other tests see it unchanged.
 */
package cn.com.talrevex.tuia.media.api.utils;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * Media cache keys start with the configured prefix; lookups by app key never share a key with lookups by app id.
 */
class CacheKeyUtilsTest {

    /**
     * Captured when the instance is built, before any test body changes the prefix.
     */
    private final String saved = CacheKeyUtils.getPrefix();

    @AfterEach
    void restore() {
        CacheKeyUtils.setPrefix(saved);
    }

    @Test
    void keysCarryThePrefixAndStayApart() {
        CacheKeyUtils.setPrefix("media");

        assertThat(CacheKeyUtils.getSlotKey(7L)).isEqualTo("media-TUIA-MEDIA-SLOT-7");
        assertThat(CacheKeyUtils.getMediaAppByKey("7")).isNotEqualTo(CacheKeyUtils.getMediaAppKey(7L));
    }
}
