/*
 * Integer flag values for material specifications: direct or not direct, and item type image or
 * letter.
 */
package cn.com.talrevex.tuia.media.api.constant;

/**
 * 素材规格相关常量
 */
public class MaterialSpecificationConstant {
    public static final Integer MS_NOT_DIRECT = 0;

    public static final Integer MS_DIRECT = 1;

    public static final Integer ITEM_TYPE_IMAGE = 1;

    public static final Integer ITEM_TYPE_LETTER = 2;

}
