/*
 * TreeLevelEnum turns accumulated experience into a level, and a level into the experience needed
 * to reach the next one. calLevel picks the highest level whose threshold has been reached: 9
 * stays LV1, 10 reaches LV2 and negatives fall to LV1. upgradeExp gives the next level's
 * threshold: level 2 needs 30 and level 5 needs 100. From level 6 upward it gives MAX_EXP.
 * valueOf(int) returns null past LV6.
 */
package cn.com.talrevex.tuia.commercial.center.api.constant.story.tree;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

class TreeLevelEnumTest {

    @Test
    void levelIsTheHighestWhoseExperienceIsReached() {
        assertThat(TreeLevelEnum.calLevel(0)).isEqualTo(TreeLevelEnum.LV1);
        assertThat(TreeLevelEnum.calLevel(9)).isEqualTo(TreeLevelEnum.LV1);
        assertThat(TreeLevelEnum.calLevel(10)).isEqualTo(TreeLevelEnum.LV2);
        assertThat(TreeLevelEnum.calLevel(45)).isEqualTo(TreeLevelEnum.LV3);
        assertThat(TreeLevelEnum.calLevel(130)).isEqualTo(TreeLevelEnum.LV6);
        assertThat(TreeLevelEnum.calLevel(-5)).isEqualTo(TreeLevelEnum.LV1);
    }

    @Test
    void upgradeNeedsTheNextLevelsExperienceCappedAtTheTop() {
        assertThat(TreeLevelEnum.upgradeExp(2)).isEqualTo(30);
        assertThat(TreeLevelEnum.upgradeExp(5)).isEqualTo(100);
        assertThat(TreeLevelEnum.upgradeExp(6)).isEqualTo(TreeLevelEnum.MAX_EXP);
        assertThat(TreeLevelEnum.upgradeExp(9)).isEqualTo(TreeLevelEnum.MAX_EXP);
    }

    @Test
    void levelNumberFindsTheConstant() {
        assertThat(TreeLevelEnum.valueOf(3)).isEqualTo(TreeLevelEnum.LV3);
        assertThat(TreeLevelEnum.valueOf(7)).isNull();
    }
}
