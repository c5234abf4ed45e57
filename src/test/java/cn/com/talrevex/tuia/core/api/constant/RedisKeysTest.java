/*
 * RedisKeys constants print as "TC_" followed by the constant's name.
 */
package cn.com.talrevex.tuia.core.api.constant;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

class RedisKeysTest {

    @Test
    void keyPrintsWithTheApplicationPrefix() {
        assertThat(RedisKeys.K05.toString()).isEqualTo("TC_K05");
    }
}
