/*
 * Tests calFinalFeeHandle on a bare AdvertRecommendServiceImpl with no Spring context. Only
 * specialAgentIds is injected, so the other floors keep their defaults.
 */
package cn.com.talrevex.tuia.service.impl;

import org.junit.jupiter.api.Test;
import org.springframework.test.util.ReflectionTestUtils;

import static org.assertj.core.api.Assertions.assertThat;

class AdvertRecommendServiceImplTest {

    @Test
    void ocpcFeeIsRaisedToTheClickFloorAndSpecialAgentsUseTheirOwn() throws Exception {
        AdvertRecommendServiceImpl service = new AdvertRecommendServiceImpl();
        // The ids arrive as text, here a single agent "9".
        ReflectionTestUtils.setField(service, "specialAgentIds", "9");

        // default floors: ocpc.click.min.price 10, special.agent.ocpc.convert.min.price 0
        assertThat(service.calFinalFeeHandle(5L, 1L, 0)).isEqualTo(10L);
        // A fee of 80, already above the floor of 10, is kept as it is.
        assertThat(service.calFinalFeeHandle(80L, 1L, 0)).isEqualTo(80L);
        // Agent 9 is special and uses its own floor of 0, so a fee of 5 is not raised.
        assertThat(service.calFinalFeeHandle(5L, 9L, 0)).isEqualTo(5L);
    }
}
