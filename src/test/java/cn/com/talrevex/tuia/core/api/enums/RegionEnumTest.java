/*
 * Checks that RegionEnum.getCityLevelByName places a city name in the first, second or third line
 * list, and returns UNKNOW for a name that is in none of them.
 */
package cn.com.talrevex.tuia.core.api.enums;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * A city name is graded first, second or third line; any other name is unknown.
 */
class RegionEnumTest {

    @Test
    void cityIsGradedByItsLineList() {
        // isSameAs compares references, so each lookup must return the enum constant itself and
        // not an equal copy.
        assertThat(RegionEnum.getCityLevelByName("杭州市")).isSameAs(RegionEnum.FIRST_LINE_CITY);
        assertThat(RegionEnum.getCityLevelByName("合肥市")).isSameAs(RegionEnum.SECOND_LINE_CITY);
        assertThat(RegionEnum.getCityLevelByName("芜湖市")).isSameAs(RegionEnum.THIRD_LINE_CITY);
    }

    @Test
    void unlistedCityIsUnknown() {
        assertThat(RegionEnum.getCityLevelByName("拉萨市")).isSameAs(RegionEnum.UNKNOW);
    }
}
