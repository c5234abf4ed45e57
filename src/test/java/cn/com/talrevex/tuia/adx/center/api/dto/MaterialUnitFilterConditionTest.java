/*
 * MaterialUnitFilterCondition.transfer combines a slot style's detail with its material list. It
 * produces a title filter from the style's title bounds, one detail filter per material with its
 * size in kilobytes, and a style type. The two helpers vary only the declared material count and
 * each material's type, size and unit. The style is judged from both the declared count and the
 * material types, so a list that looks like one image can still come out UNKNOWN.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import cn.com.talrevex.tuia.adx.center.api.enums.TuiaStyleTypeEnum;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

class MaterialUnitFilterConditionTest {

    /**
     * The title bounds are fixed at 4 to 20, so only num, the declared material count, changes
     * between cases.
     */
    private static AdvertisingSpaceStyleDetailDto style(int num) {
        AdvertisingSpaceStyleDetailDto style = new AdvertisingSpaceStyleDetailDto();
        style.setNum(num);
        style.setTitleMinNum(4);
        style.setTitleMaxNum(20);
        return style;
    }

    private static AdvertisingSpaceStyleMaterialDto material(int type, int size, String unit) {
        AdvertisingSpaceStyleMaterialDto material = new AdvertisingSpaceStyleMaterialDto();
        material.setType(type);
        material.setSize(size);
        material.setUnit(unit);
        return material;
    }

    @Test
    void styleWithoutMaterialsIsUnknownWithoutFilters() {
        // With no materials the style is UNKNOWN and no title filter is built, even though the
        // style has title bounds.
        MaterialUnitFilterCondition condition = MaterialUnitFilterCondition.transfer(style(1), Collections.<AdvertisingSpaceStyleMaterialDto>emptyList());

        assertThat(condition.getTuiaStyleTypeEnum()).isEqualTo(TuiaStyleTypeEnum.UNKNOWN);
        assertThat(condition.getMaterialUnitTitleFilter()).isNull();
        // A null style does not throw; the result is UNKNOWN even with a valid image material.
        assertThat(MaterialUnitFilterCondition.transfer(null, Collections.singletonList(material(1, 1, "KB"))).getTuiaStyleTypeEnum())
                .isEqualTo(TuiaStyleTypeEnum.UNKNOWN);
    }

    @Test
    void materialsBecomeFiltersWithTheirSizeInKilobytes() {
        // Two images against a declared count of 2. Sizes are given in mixed units to check the
        // conversion.
        MaterialUnitFilterCondition condition = MaterialUnitFilterCondition.transfer(style(2),
                Arrays.asList(material(1, 300, "KB"), material(1, 2, "MB")));

        assertThat(condition.getTuiaStyleTypeEnum()).isEqualTo(TuiaStyleTypeEnum.TWO_IMAGE);
        assertThat(condition.getMaterialUnitTitleFilter().getTitleMaxNum()).isEqualTo(20);
        // 300 KB stays 300, and 2 MB becomes 2 × 1024 = 2048. Filters keep the order of the input
        // materials.
        assertThat(condition.getMaterialUnitDetailFilterList()).extracting(MaterialUnitDetailFilter::getSize).containsExactly(300L, 2048L);
        assertThat(condition.getMaterialUnitDetailFilterList()).extracting(MaterialUnitDetailFilter::getMaterialType).containsExactly(1, 1);
    }

    @Test
    void styleIsInferredFromTheDeclaredNumberAndTheMaterialTypes() {
        assertThat(MaterialUnitFilterCondition.transfer(style(1), Collections.singletonList(material(1, 1, "KB"))).getTuiaStyleTypeEnum())
                .isEqualTo(TuiaStyleTypeEnum.ONE_IMAGE);
        // A single material of type 2 is a video, not an image.
        assertThat(MaterialUnitFilterCondition.transfer(style(1), Collections.singletonList(material(2, 1, "KB"))).getTuiaStyleTypeEnum())
                .isEqualTo(TuiaStyleTypeEnum.VIDEO);
        // One image plus one video counts as VIDEO, not TWO_IMAGE.
        assertThat(MaterialUnitFilterCondition.transfer(style(2), Arrays.asList(material(1, 1, "KB"), material(2, 1, "KB"))).getTuiaStyleTypeEnum())
                .isEqualTo(TuiaStyleTypeEnum.VIDEO);
        assertThat(MaterialUnitFilterCondition.transfer(style(3),
                Arrays.asList(material(1, 1, "KB"), material(1, 1, "KB"), material(1, 1, "KB"))).getTuiaStyleTypeEnum())
                .isEqualTo(TuiaStyleTypeEnum.THREE_IMAGE);
        // One image alone would be ONE_IMAGE, but a declared count of 4 makes the result UNKNOWN,
        // so the declared number overrides the material list.
        assertThat(MaterialUnitFilterCondition.transfer(style(4), Collections.singletonList(material(1, 1, "KB"))).getTuiaStyleTypeEnum())
                .isEqualTo(TuiaStyleTypeEnum.UNKNOWN);
    }
}
