/*
 * Reduces a material-unit filter to a small value key: the style type comes from the filter and
 * the material type, width and height from its first detail entry. Lombok supplies accessors plus
 * equals and hashCode, so two instances built from like filters compare equal. A null filter or an
 * empty detail list leaves every field null, which isEmpty reports.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import cn.com.talrevex.tuia.adx.center.api.enums.TuiaStyleTypeEnum;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import org.apache.commons.collections.CollectionUtils;

@Data
@EqualsAndHashCode
public class UnitEasyStyle implements Serializable {

    private static final long serialVersionUID = -2447098622625895432L;
    private TuiaStyleTypeEnum styleTypeEnum;
    private Integer materialType;
    /**
     * 素材图片的宽高比
     */
    private Integer ratioType;
    /**
     * 素材图片的宽
     */
    private Integer width;
    /**
     * 素材图片的高
     */
    private Integer height;

    public UnitEasyStyle(MaterialUnitFilterCondition unitFilter) {
        if (unitFilter != null) {
            List<MaterialUnitDetailFilter> materialUnitDetailFilterList = unitFilter.getMaterialUnitDetailFilterList();
            if (CollectionUtils.isNotEmpty(materialUnitDetailFilterList)) {
                // Only the first detail entry is read; any later entries do not affect the key.
                MaterialUnitDetailFilter materialUnitDetailFilter = materialUnitDetailFilterList.get(0);

                this.setStyleTypeEnum(unitFilter.getTuiaStyleTypeEnum());
                this.setMaterialType(materialUnitDetailFilter.getMaterialType());
                this.setWidth(materialUnitDetailFilter.getWidth());
                this.setHeight(materialUnitDetailFilter.getHeight());
            }
        }

    }

    /**
     * 是否一个空对象
     *
     * @return true空对象 false 不为空
     */
    public boolean isEmpty() {
        // A filter with details but a null style type also counts as empty here, even when width
        // and height are set.
        return this.styleTypeEnum == null;
    }
}
