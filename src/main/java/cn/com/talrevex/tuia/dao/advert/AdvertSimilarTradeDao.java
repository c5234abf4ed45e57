/*
 * A single parameterless read returns the list of similar-trade advert records.
 */
package cn.com.talrevex.tuia.dao.advert;

import cn.com.talrevex.tuia.domain.dataobject.AdvertSimilarTradeDO;

import java.util.List;

public interface AdvertSimilarTradeDao {

	 /**
	  * 查询最新一天，控价相似广告投放和计费详情
	  * @return
	  */
	 List<AdvertSimilarTradeDO> selectLatestAdvertSimilarTradeList();
	 
}
