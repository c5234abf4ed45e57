/*
 * Declares the lookup of new-trade records by advert ids, which AdvertOrientPackageBO inherits and
 * also redeclares.
 */
package cn.com.talrevex.tuia.core.biz.bo.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertNewTradeDO;

import java.util.List;

public interface AdvertPotentionalCommonBO {
    List<AdvertNewTradeDO> getNewTradeByAdvertIds(List<Long> advertIds);
}
