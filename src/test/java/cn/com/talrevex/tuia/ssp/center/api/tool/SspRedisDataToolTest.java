/*
 * Checks SspRedisDataTool.getActShieldStrategy, which takes the cached strategy JSON text and
 * returns the shieldActivitys list, never null.
 */
package cn.com.talrevex.tuia.ssp.center.api.tool;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * The shielded activities of a slot, read from the cached strategy JSON.
 */
class SspRedisDataToolTest {

    @Test
    void shieldedActivitiesComeFromTheCachedJson() {
        // Other keys, such as appId, are ignored; the list keeps its JSON order.
        assertThat(SspRedisDataTool.getActShieldStrategy("{\"appId\":1,\"shieldActivitys\":[\"a1\",\"a2\"]}"))
                .containsExactly("a1", "a2");
    }

    @Test
    void missingValueOrJsonNullGiveAnEmptyList() {
        assertThat(SspRedisDataTool.getActShieldStrategy(null)).isEmpty();
        // The JSON literal "null" parses to nothing and is treated like a missing value.
        assertThat(SspRedisDataTool.getActShieldStrategy("null")).isEmpty();
    }
}
