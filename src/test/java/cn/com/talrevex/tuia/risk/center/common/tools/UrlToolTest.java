/*
 * Checks that buildProtocol adds http only to URLs without a scheme.
 */
package cn.com.talrevex.tuia.risk.center.common.tools;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * Domain URLs without a scheme get http.
 */
class UrlToolTest {

    @Test
    void schemeIsAddedOnlyWhenMissing() {
        assertThat(UrlTool.buildProtocol("//a.example/x")).isEqualTo("http://a.example/x");
        assertThat(UrlTool.buildProtocol("a.example/x")).isEqualTo("http://a.example/x");
        assertThat(UrlTool.buildProtocol("https://a.example/x")).isEqualTo("https://a.example/x");
    }
}
