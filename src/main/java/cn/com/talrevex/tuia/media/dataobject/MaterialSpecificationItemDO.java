/*
 * BaseDO subtype that declares no fields beyond its serial version id.
 */
package cn.com.talrevex.tuia.media.dataobject;

/**
 * 素材规格项: one item of a material specification.
 */
public class MaterialSpecificationItemDO extends BaseDO {

    private static final long serialVersionUID = 1L;
}
