/*
 * BaseDO subtype with no fields other than its serial version id.
 */
package cn.com.talrevex.tuia.media.dataobject;

/**
 * 媒体应用与活动的定向关系: one row.
 */
public class MediaAppActivityDO extends BaseDO {

    private static final long serialVersionUID = 1L;
}
