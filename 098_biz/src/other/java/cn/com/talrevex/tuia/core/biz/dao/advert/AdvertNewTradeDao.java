/*
 * Declares two trade-type string reads: an argument-free list and one value per advert id.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import java.util.List;

public interface AdvertNewTradeDao {

    /**
     * 获取最近的广告新交易类型
     */
    List<String> getLatestNewTradeList();

    /**
     * 获取广告的当前交易类型
     */
    String getNewTradeByAdvertId(Long advertId);

}
