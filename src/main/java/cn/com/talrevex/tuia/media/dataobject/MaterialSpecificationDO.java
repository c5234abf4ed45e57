/*
 * BaseDO subtype that declares no fields beyond its serial version id.
 */
package cn.com.talrevex.tuia.media.dataobject;

/**
 * 素材规格: one material specification row.
 */
public class MaterialSpecificationDO extends BaseDO {

    private static final long serialVersionUID = 1L;
}
