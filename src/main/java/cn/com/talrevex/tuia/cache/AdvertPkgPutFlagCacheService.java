/*
 * Interface for boolean flags kept per advert and package. It offers invalidation by advert or by
 * advert and package, replacement from a map of string keys, a lookup by advert, package and
 * target id, and an update driven by a date string.
 */
package cn.com.talrevex.tuia.cache;

import cn.com.talrevex.tuia.exception.TuiaException;

import java.text.ParseException;
import java.util.Map;

/**
 * 广告向省钱宝包推送的标记
 */

public interface AdvertPkgPutFlagCacheService{
    /**
     * 使广告向省钱宝包推送的标记的缓存失效
     */
    void invalidPkgPutCache(Long advertId);

    void invalidPkgPutCache(Long advertId, Long packageId);

    void replacePkgPutCache(Long advertId, Map<String, Boolean> flagMap);

    /**
     * Besides TuiaException, it declares ParseException, as the date-driven update does.
     */
    boolean beforeAdvertPkgPutFlag() throws TuiaException, ParseException;

    /**
     * 获取广告向省钱宝包推送的标记
     */
    Boolean getAdvertPkgPutFlag(long advertId, long packageId, Long targetId);

    /**
     * 更新广告向省钱宝包推送的标记
     * @param date 日期
     */
    void updateAdvertPkgPutFlag(String date) throws TuiaException, ParseException;
}
