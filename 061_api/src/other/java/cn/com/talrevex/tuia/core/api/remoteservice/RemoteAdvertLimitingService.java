package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.tuia.core.api.dto.AdvertLimitDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAvertLimitingDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * Daily limit records per advert. getLimitingByQuery takes currDate as a Long rather than a Date.
 */
public interface RemoteAdvertLimitingService {


	/**
	 * Updates from a single DTO and returns an Integer. addLimiting takes a list and returns a
	 * Boolean.
	 */
	DubboResult<Integer> updateAdvertLimitingById(AdvertLimitDto advertLimit);

	/**
	 * 为所选广告添加日限量数
	 * @param advertLimitDto 需要添加日限量数据
	 * @return
	 */
	DubboResult<Boolean> addLimiting(List<AdvertLimitDto> advertLimitDto);

	/**
	 * 删除日限量数
	 * @param advertId 广告Id
	 * @param limitId
	 * @return
	 */
	DubboResult<Boolean> delLimiting(Long advertId,Long limitId);

	/**
	 * 查询所选广告的日限量数
	 * @param accountId
	 * @param advertIds 广告Id
	 * @param currDate 所选日期
	 * @return List
	 */
	DubboResult<List<RspAvertLimitingDto>> getLimitingByQuery(Long accountId, List<Long> advertIds,Long currDate);


	/**
	 * 根据广告，账户id更新该账户该广告的日期领取信息
	 * @param advertId
	 * @param accountId
	 * @param advertLimitDtoList
	 * @return
	 */
	DubboResult<Boolean> updateAdvertLimit(Long advertId,Long accountId,List<AdvertLimitDto> advertLimitDtoList);
}
