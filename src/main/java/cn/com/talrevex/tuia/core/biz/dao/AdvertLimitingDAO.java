package cn.com.talrevex.tuia.core.biz.dao;

import cn.com.talrevex.tuia.core.api.dto.AdvertLimitDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAvertLimitingDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * 广告内容定向
 */
public interface AdvertLimitingDAO {
	/**
	 * 通过广告id修改或者新增广告内容定向
	 * @return
	 */
	public int updateAdvertLimitingById(AdvertLimitDto advert) throws TuiaCoreException;

	/**
	 * 通过广告Id删除其对应的限制
	 * @param advertId
	 * @param orientPkgId
	 * @return
	 * @throws TuiaCoreException
	 */
	public int delLimitingById(Long advertId, Long orientPkgId) throws TuiaCoreException;
	
	/**
	 * 批量插入限制
	 * @param list
	 * @return
	 * @throws TuiaCoreException
	 */
	public int batchInsert(List<AdvertLimitDto> list) throws TuiaCoreException;

	 /**
     * 通过应用id获得广告内容定向
     * @param appId
	 * @param advertIdList
	 * @param orientPackageId
     * @return
     * @throws TuiaCoreException
     */
	public List<RspAvertLimitingDto> getAdvertLimitingByAppId(Long appId, List<Long> advertIdList, Long orientPackageId) throws TuiaCoreException;
	
	/**
	 * 由定向包ID选择AdvertLimit
	 * @param orientPackageId
	 * @param advertIdList
	 * @return
	 * @throws TuiaCoreException
	 */
	public List<AdvertLimitDto> selectAdvertLimitByOrientPkgId(Long orientPackageId, List<Long> advertIdList) throws TuiaCoreException;

	/**
	 * 根据定向包ID删除限制
	 * @param orientPkgId
	 * @param limitId
	 * @return
	 * @throws TuiaCoreException
	 */
	int deleteByOrientPkgId(Long orientPkgId, Long limitId) throws TuiaCoreException;
}
