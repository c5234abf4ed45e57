package cn.com.talrevex.tuia.core.biz.dao;

import cn.com.talrevex.tuia.core.biz.domain.AdvertConsumeCurrentDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * Fee totals by account or advert. The single-id lookups return boxed Long, so unboxing a null
 * result throws NullPointerException. Dates in the batch lookup are passed as strings.
 */
public interface AdvertConsumeCurrentDAO {
	/**
	 * 通过账户Id获取消费余额
	 * @param accountId
	 * @return
	 * @throws TuiaCoreException
	 */
	public Long selectTotalFeeByAccountId(Long accountId) throws TuiaCoreException;
	
    /**
     * 通过广告ID获取消费余额
     * 
     * @param advertId
     * @return
     * @throws TuiaCoreException
     */
	public Long selectTotalFeeByAdvertId(Long advertId) throws TuiaCoreException;

	/**
	 * 通过广告id获取当天、指定时间段的广告消耗
     * 	 当天：	status：0 startDate:null endDate:null
	 * 	指定日期:status:1 startDate：日期 endDate:null
	 *  时间段:status:2 startDate endDate
	 * @param startDate
	 * @param endDate
	 * @param status
	 * @param advertIds
	 * @return
	 * @throws TuiaCoreException
	 */
	List<AdvertConsumeCurrentDO> selectTotalFeeByAdvertIds(String startDate, String endDate, Integer status, List<Long> advertIds)throws TuiaCoreException;
}
