/*
 * Sort keys resolved from text by getSort, which scans values() in declaration order.
 */
package cn.com.talrevex.tuia.core.api.enums;

/**
 * 首页广告数据排序字段, 常量名即前端传入的 orderBy
 */
public enum AdvertDataSortEnum {
    consume,
    arpu,
    ctr,
    cvr,
    clickPrice,
    budget,
    monthConsume;

    /**
     * An unknown or null orderBy gives null.
     */
    public static AdvertDataSortEnum getSort(String orderBy) {
        for (AdvertDataSortEnum sort : values()) {
            // The match is case-sensitive: "ctr" gives ctr but "CTR" gives null; name() is the
            // receiver, so a null orderBy never throws.
            if (sort.name().equals(orderBy)) {
                return sort;
            }
        }
        return null;
    }
}
