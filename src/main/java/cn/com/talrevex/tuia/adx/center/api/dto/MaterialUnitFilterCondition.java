/*
 * Builds a material filter condition from an ad space style detail and its list of material
 * entries. Title and description length bounds are copied from the style, and each material
 * becomes a detail filter with its size stored in KB. A style type is then inferred from the
 * material count and types. transfer assembles the filters through the three-argument constructor
 * first and sets the style last through setCommonStyle; missing input yields a condition carrying
 * only UNKNOWN.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import cn.com.talrevex.tuia.adx.center.api.enums.TuiaStyleTypeEnum;
import cn.com.talrevex.wolf.utils.BeanUtils;

import com.google.common.collect.Lists;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;

/**
 * 素材单元过滤条件
 **/
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MaterialUnitFilterCondition implements Serializable {

    private static final long serialVersionUID = 9081345423518807603L;

    /**
     * 样式类型
     */
    private TuiaStyleTypeEnum tuiaStyleTypeEnum;

    /**
     * 素标题数字长度过滤
     */
    private MaterialUnitTitleFilter materialUnitTitleFilter;

    /**
     * 素材描述数字长度过滤
     */
    private MaterialUnitDescFilter materialUnitDescFilter;

    /**
     * 素材详情
     */
    private List<MaterialUnitDetailFilter> materialUnitDetailFilterList;

    /**
     * Used for the fallback result, so all filter fields stay null.
     */
    public MaterialUnitFilterCondition(TuiaStyleTypeEnum tuiaStyleTypeEnum) {
        this.tuiaStyleTypeEnum = tuiaStyleTypeEnum;
    }

    /**
     * Leaves the style null until setCommonStyle is called, as transfer does.
     */
    public MaterialUnitFilterCondition(MaterialUnitTitleFilter titleFilter, MaterialUnitDescFilter descFilter, List<MaterialUnitDetailFilter> detailFilterList) {
        this.materialUnitTitleFilter = titleFilter;
        this.materialUnitDescFilter = descFilter;
        this.materialUnitDetailFilterList = detailFilterList;
    }

    /**
     * 设置公共样式
     */
    public MaterialUnitFilterCondition setCommonStyle(TuiaStyleTypeEnum styleTypeEnum) {
        // Returns this so transfer can set the style and return in one step.
        this.tuiaStyleTypeEnum = styleTypeEnum;
        return this;
    }


    /**
     * 转换
     */
    public static MaterialUnitFilterCondition transfer(AdvertisingSpaceStyleDetailDto tuiaStyleDto, List<AdvertisingSpaceStyleMaterialDto> styleMaterialDtoList) {
        if (Objects.isNull(tuiaStyleDto) || CollectionUtils.isEmpty(styleMaterialDtoList)) {
            // With no style or no materials, only the style type is set and the title, description
            // and detail filters stay null.
            return new MaterialUnitFilterCondition(TuiaStyleTypeEnum.UNKNOWN);
        }
        // The switch below unboxes this Integer, so a null num throws NullPointerException.
        Integer size = tuiaStyleDto.getNum();
        MaterialUnitTitleFilter materialUnitTitleFilter = BeanUtils.copy(tuiaStyleDto, MaterialUnitTitleFilter.class);
        MaterialUnitDescFilter materialUnitDescFilter = BeanUtils.copy(tuiaStyleDto, MaterialUnitDescFilter.class);
        List<MaterialUnitDetailFilter> materialUnitDetailFilterList = Lists.newArrayList();
        styleMaterialDtoList.forEach(ele -> {
            MaterialUnitDetailFilter materialUnitDetailFilter = BeanUtils.copy(ele, MaterialUnitDetailFilter.class);
            materialUnitDetailFilter.setMaterialType(ele.getType());
            // Sizes end up in KB: a KB unit is kept as is and any other unit is multiplied by
            // 1024, so size 2 with unit MB becomes 2048.
            materialUnitDetailFilter.setSize(Objects.equals(ele.getUnit(), "KB") ? Long.valueOf(ele.getSize()) : ele.getSize() * 1024L);
            materialUnitDetailFilterList.add(materialUnitDetailFilter);
        });
        MaterialUnitFilterCondition materialUnitFilter = new MaterialUnitFilterCondition(materialUnitTitleFilter, materialUnitDescFilter, materialUnitDetailFilterList);
        TuiaStyleTypeEnum styleTypeEnum = TuiaStyleTypeEnum.UNKNOWN;


        // 按素材数量及类型(1 为图片)推断样式
        switch (size) {
            // A single material counts as ONE_IMAGE only when its type is 1; any other type is
            // taken as VIDEO.
            case 1:
                styleTypeEnum = Objects.equals(styleMaterialDtoList.get(0).getType(), 1) ? TuiaStyleTypeEnum.ONE_IMAGE : TuiaStyleTypeEnum.VIDEO;
                return materialUnitFilter.setCommonStyle(styleTypeEnum);
            case 2:
                styleTypeEnum = TuiaStyleTypeEnum.VIDEO;
                // Both materials must be type 1 for TWO_IMAGE, so types 1 and 2 give VIDEO; a list
                // shorter than num throws IndexOutOfBoundsException here.
                if (Objects.equals(styleMaterialDtoList.get(0).getType(), 1) && Objects.equals(styleMaterialDtoList.get(1).getType(), 1)) {
                    styleTypeEnum = TuiaStyleTypeEnum.TWO_IMAGE;
                }
                return materialUnitFilter.setCommonStyle(styleTypeEnum);
            case 3:
                styleTypeEnum = TuiaStyleTypeEnum.UNKNOWN;
                // Three materials need all three to be type 1; unlike the cases for one and two
                // materials, a mix stays UNKNOWN rather than VIDEO.
                if (Objects.equals(styleMaterialDtoList.get(0).getType(), 1) && Objects.equals(styleMaterialDtoList.get(1).getType(), 1) && Objects.equals(styleMaterialDtoList.get(2).getType(), 1)) {
                    styleTypeEnum = TuiaStyleTypeEnum.THREE_IMAGE;
                }
                return materialUnitFilter.setCommonStyle(styleTypeEnum);
            default: {
                // Counts other than 1 to 3 keep UNKNOWN, but the filters built above are still
                // returned.
                return materialUnitFilter.setCommonStyle(styleTypeEnum);
            }
        }
    }

}
