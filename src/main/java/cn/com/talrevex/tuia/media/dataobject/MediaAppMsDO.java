/*
 * BaseDO subtype that declares no fields beyond its serial version id.
 */
package cn.com.talrevex.tuia.media.dataobject;

/**
 * 媒体应用与素材规格的关系: one row.
 */
public class MediaAppMsDO extends BaseDO {

    private static final long serialVersionUID = 1L;
}
