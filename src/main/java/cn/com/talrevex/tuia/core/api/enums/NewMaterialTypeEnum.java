/*
 * Lists new-version material types 0, 1 and 2 with Chinese descriptions. There is no reverse
 * lookup by type.
 */
package cn.com.talrevex.tuia.core.api.enums;

/**
 * 新版素材  类型
 */
public enum  NewMaterialTypeEnum {

    COMMON_MATERIAL(0,"互动广告普通素材"),
    SPECIAL_MATERIAL(1,"互动广告特殊素材"),
    NEW_MATERIAL_TYPE_ADX_DIRECT(2, "互动广告特ADX直投素材");


    private Integer type;
    private String desc;

    NewMaterialTypeEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
