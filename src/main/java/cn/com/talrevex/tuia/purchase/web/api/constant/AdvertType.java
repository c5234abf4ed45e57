/*
 * Defines the fixed set of advert types as two enum constants.
 */
package cn.com.talrevex.tuia.purchase.web.api.constant;

public enum AdvertType {
    /**
     * Declaration order fixes ordinal values: JINGDONG is 0, MEITUAN is 1.
     */
    JINGDONG,
    MEITUAN;
}
