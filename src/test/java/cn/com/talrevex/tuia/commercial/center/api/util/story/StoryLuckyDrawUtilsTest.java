/*
 * getLuckyDrawResult draws a prize key according to its weight. A weight of 100 always wins, and
 * any weight the prizes leave unused returns the thanks id that was passed in.
 */
package cn.com.talrevex.tuia.commercial.center.api.util.story;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

class StoryLuckyDrawUtilsTest {

    /**
     * The id returned when the draw lands outside every prize's weight.
     */
    private static final int THANKS = 0;

    @Test
    void aPrizeWeightedAHundredAlwaysWins() {
        for (int i = 0; i < 50; i++) {
            assertThat(StoryLuckyDrawUtils.getLuckyDrawResult(Collections.singletonMap(10, 100), THANKS)).isEqualTo(10);
        }
    }

    @Test
    void slotsLeftOverGoToThanks() {
        Map<Integer, Integer> weights = new LinkedHashMap<>();
        weights.put(10, 50);
        weights.put(20, 30);
        List<Integer> draws = new ArrayList<>();
        // Weights of 50 and 30 leave 20 for THANKS. Across 500 draws the test only checks that
        // nothing outside these three comes back, not how often each appears.
        for (int i = 0; i < 500; i++) {
            draws.add(StoryLuckyDrawUtils.getLuckyDrawResult(weights, THANKS));
        }

        assertThat(draws).containsOnly(10, 20, THANKS);
    }
}
