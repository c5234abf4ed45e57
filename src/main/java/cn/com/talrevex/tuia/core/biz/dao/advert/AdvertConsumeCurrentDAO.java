/*
 * Declares consumption reads: boxed Long fee totals per account or per advert, and per-advert rows
 * for an id list, where one variant also takes a string hour range and an advert type.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertConsumeCurrentDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AdvertConsumeCurrentDAO {

	/**
	 * 根据账户ID查询总消耗
	 * @param advertAccount
	 */
	Long selectTotalFeeByAccountId(Long advertAccount)  throws TuiaCoreException;
	
	Long selectTotalFeeByAdvertId(Long advertId) throws TuiaCoreException;
	
	List<AdvertConsumeCurrentDO> selectTotalFeeByAdvertIds(String startHour,String endHour,
		Integer advertType,List<Long> ids) throws TuiaCoreException;

    List<AdvertConsumeCurrentDO> selectTotalFeeByAdvertIdsAndDate(List<Long> adIds);

    /**
     * Returns a primitive long, so unlike the boxed totals above it cannot signal absence with
     * null.
     */
    long getTodayConsumeByAdvertApp(Long advertId,Long appId,String date,Long type);
}
