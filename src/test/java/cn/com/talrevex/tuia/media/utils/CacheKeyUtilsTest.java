/*
 * Pins the exact layout of the media service's Redis keys: the prefix, a fixed middle segment, the
 * kind of key, then the values, all joined by dashes. Each test sets the static prefix itself, and
 * the after-each hook resets it to null so no prefix leaks into other tests.
 */
package cn.com.talrevex.tuia.media.utils;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * Redis keys of the media service: the shared prefix, then one segment per kind of key.
 */
class CacheKeyUtilsTest {

    @AfterEach
    void clearPrefix() {
        CacheKeyUtils.setPrefix(null);
    }

    @Test
    void smsKeyTellsPhoneAndCodeTypeApart() {
        CacheKeyUtils.setPrefix("dev");

        assertThat(CacheKeyUtils.getSmsKey("13800000000", 1)).isEqualTo("dev-TUIA-MEDIA-SMS-13800000000-1");
        // The code type is the last segment, so the same number with another type gets its own
        // key.
        assertThat(CacheKeyUtils.getSmsKey("13800000000", 2)).isNotEqualTo(CacheKeyUtils.getSmsKey("13800000000", 1));
    }

    @Test
    void appKeysByIdAndByAppKeyDoNotCollide() {
        CacheKeyUtils.setPrefix("dev");

        assertThat(CacheKeyUtils.getMediaAppKey(7)).isEqualTo("dev-TUIA-MEDIA-APP-7");
        // The extra BY-KEY segment keeps an app looked up by key from sharing a key with the app
        // whose id has the same text.
        assertThat(CacheKeyUtils.getMediaAppByKey("7")).isEqualTo("dev-TUIA-MEDIA-APP-BY-KEY-7");
    }

    @Test
    void replaceEmailKeyJoinsUserAndToken() {
        CacheKeyUtils.setPrefix("prod");

        assertThat(CacheKeyUtils.getReplaceEmailKey(42L, "tk")).isEqualTo("prod-TUIA-MEDIA-REPLACE-EMAIL-42-tk");
    }
}
