/*
 * Declares the lookup of a minimum price from a slot whitelist, keyed by orientation id and advert
 * id.
 */
package cn.com.talrevex.tuia.service;

public interface MinPriceService {
    /**
     * Description 获取出价白名单结果
     */
    Long getMinPriceFromSlotWhitelist(Long orientationId, Long advertId);
}
