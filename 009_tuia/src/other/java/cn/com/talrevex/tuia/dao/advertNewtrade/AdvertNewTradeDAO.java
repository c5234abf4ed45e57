/*
 * Declares lookups linking adverts to new-trade data: filtering a list of advert ids by one trade,
 * and fetching trade records by advert id.
 */
package cn.com.talrevex.tuia.dao.advertNewtrade;

import cn.com.talrevex.tuia.domain.dataobject.AdvertNewTradeDO;

import java.util.List;

public interface AdvertNewTradeDAO {

	/**
	 * 根据新行业Id查询对应的广告id集合
	 */
	List<Long> selectAdvertNewTrade(String newId, List<Long> advertIds);

	AdvertNewTradeDO selectAdvertNewTradeById(Long advertId);

	/**
	 * 根据广告ID查询行业信息
	 * @return 广告行业
	 */
	List<AdvertNewTradeDO> selectAdvertNewTradeByAdIds(List<Long> advertIds);
}
