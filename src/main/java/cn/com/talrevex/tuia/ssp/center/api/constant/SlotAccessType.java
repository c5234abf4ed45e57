/*
 * Integer codes for slot access categories, with -1 meaning all categories.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant;

/**
 * @Description 广告位接入分类
 */
public class SlotAccessType {

    /**
     * 全部
     */
    public static final int SLOT_ACCESS_TYPE_ALL = -1;

    public static final int SLOT_ACCESS_TYPE_HD = 0;

    public static final int SLOT_ACCESS_TYPE_ZS = 1;
}
