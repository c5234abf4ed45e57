/*
 * BaseDO subtype with no fields other than its own serial version id.
 */
package cn.com.talrevex.tuia.media.dataobject;

/**
 * 素材规格项内容: what an activity puts in one item of a material specification.
 */
public class MaterialSpecificationItemContentDO extends BaseDO {

    private static final long serialVersionUID = 1L;
}
