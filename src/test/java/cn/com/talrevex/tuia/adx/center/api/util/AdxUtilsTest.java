/*
 * AdxUtils converts prices between a yuan double and a fen long, with null input or a missing
 * price counting as 0.
 */
package cn.com.talrevex.tuia.adx.center.api.util;

import cn.com.talrevex.tuia.adx.center.api.dto.ResourceIdeaDto;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

class AdxUtilsTest {

    @Test
    void yuanPriceBecomesFenWithoutFloatingPointLoss() {
        // 0.29 must give exactly 29, not a value lost to binary floating point. For 1.235 the
        // fraction of a fen is dropped, giving 123.
        assertThat(AdxUtils.convertParPrice(0.29)).isEqualTo(29L);
        assertThat(AdxUtils.convertParPrice(1.235)).isEqualTo(123L);
        assertThat(AdxUtils.convertParPrice((Double) null)).isZero();
    }

    @Test
    void ideaWithoutPriceCountsAsZero() {
        ResourceIdeaDto idea = new ResourceIdeaDto();
        assertThat(AdxUtils.convertParPrice(idea)).isZero();
        assertThat(AdxUtils.convertParPrice((ResourceIdeaDto) null)).isZero();

        idea.setIdeaPrice(2.5);
        assertThat(AdxUtils.convertParPrice(idea)).isEqualTo(250L);
    }

    @Test
    void fenPriceBecomesYuan() {
        // Going back, 12345 fen becomes 123.45.
        assertThat(AdxUtils.convertParPriceToCpm(12345L)).isEqualTo(123.45);
    }
}
