/*
 * TuiaStyleTypeEnum.transfer reads a list of material type codes and picks a style from how many
 * there are and whether they are all images. Codes 0 and 1 count as images and 2 as video. An
 * empty list, or more than three materials, always gives UNKNOWN.
 */
package cn.com.talrevex.tuia.adx.center.api.enums;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

class TuiaStyleTypeEnumTest {

    @Test
    void singleMaterialIsAnImageOrAVideo() {
        assertThat(TuiaStyleTypeEnum.transfer(Collections.singletonList(1))).isEqualTo(TuiaStyleTypeEnum.ONE_IMAGE);
        // Code 0 is treated the same as 1, so it gives ONE_IMAGE.
        assertThat(TuiaStyleTypeEnum.transfer(Collections.singletonList(0))).isEqualTo(TuiaStyleTypeEnum.ONE_IMAGE);
        assertThat(TuiaStyleTypeEnum.transfer(Collections.singletonList(2))).isEqualTo(TuiaStyleTypeEnum.VIDEO);
    }

    @Test
    void severalMaterialsMakeAMultiImageStyleOnlyWhenAllAreImages() {
        assertThat(TuiaStyleTypeEnum.transfer(Arrays.asList(1, 1))).isEqualTo(TuiaStyleTypeEnum.TWO_IMAGE);
        // With two materials, any video makes the whole style VIDEO.
        assertThat(TuiaStyleTypeEnum.transfer(Arrays.asList(1, 2))).isEqualTo(TuiaStyleTypeEnum.VIDEO);
        assertThat(TuiaStyleTypeEnum.transfer(Arrays.asList(1, 1, 1))).isEqualTo(TuiaStyleTypeEnum.THREE_IMAGE);
        // With three materials a video has no matching style, so the result is UNKNOWN rather than
        // VIDEO.
        assertThat(TuiaStyleTypeEnum.transfer(Arrays.asList(1, 2, 1))).isEqualTo(TuiaStyleTypeEnum.UNKNOWN);
    }

    @Test
    void noneOrMoreThanThreeMaterialsAreUnknown() {
        assertThat(TuiaStyleTypeEnum.transfer(Collections.<Integer>emptyList())).isEqualTo(TuiaStyleTypeEnum.UNKNOWN);
        assertThat(TuiaStyleTypeEnum.transfer(Arrays.asList(1, 1, 1, 1))).isEqualTo(TuiaStyleTypeEnum.UNKNOWN);
    }
}
