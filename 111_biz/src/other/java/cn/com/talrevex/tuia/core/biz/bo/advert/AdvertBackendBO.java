/*
 * Declares back-office advert operations: creating, updating and deleting adverts, plans and
 * coupons; uploading and importing coupon code files, with a per-task count query; changing check
 * status and level; listing and paging adverts; refreshing ES data; and finding advert ids by
 * name, agent or account. Most methods declare TuiaCoreException, but updateAdvertPutTime,
 * lockRedisKey and getAdvertIdsByAdvertName declare none.
 */
package cn.com.talrevex.tuia.core.biz.bo.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertPlanPeriodDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertIds;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetCreateAdvertDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAdverts;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAdvertPlanDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateCouponDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspInsertCouponFileDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;

import org.springframework.data.redis.core.StringRedisTemplate;

public interface AdvertBackendBO {

	/*
	* @description：创建广告
	* @param:req
	* @return: long advertId
	*/
	long create(ReqGetCreateAdvertDto req) throws TuiaCoreException;

	/*
	* @description：上传优惠券
	* @param:filePath, fileName
	*/
	Long uploadCouponCodeFile(String filePath, String fileName) throws TuiaCoreException;

	/*
	* @description：更新广告计划
	* @param:req
	* @return: boolean
	*/
	boolean updateAdvertPlan(ReqUpdateAdvertPlanDto req) throws TuiaCoreException;

	/*
	* @description：更新优惠券
	* @param:req
	* @return: boolean
	*/
	boolean updateCoupon(ReqUpdateCouponDto req) throws TuiaCoreException;
	/**
	 * Takes the advert id, the new check status, a message and the operator's name, and returns a
	 * success flag.
	 */
	boolean updateCheckStatus(long advertId, int checkStatus, String checkMsg, String operator) throws TuiaCoreException;

	/*
	* @description：更新广告计划级别
	* @param:level级别，计划ID
	*/
	boolean updateAdvertLevel(int level, long advertId) throws TuiaCoreException;

	/*
	* @description：导入优惠券文件
	* @param:advertId广告, couponId优惠券ID
	* @return: count 总数
	*/
	RspInsertCouponFileDto insertCouponFile(long advertId, long couponId) throws TuiaCoreException;

	/*
	* @description：查询导入优惠券总数
	* @param:taskId任务ID
	* @return: RspInsertCouponFileDto
	*/
	RspInsertCouponFileDto queryImportCouponCount(Long taskId) throws TuiaCoreException;

	boolean deleteAdvert(long advertId) throws TuiaCoreException;

	List<AdvertDto> getAdvertIdsOfAdvertiser(ReqGetAdvertIds req) throws TuiaCoreException;
	PageDto<AdvertDto> selectAdvertPageList(ReqPageQueryAdverts req) throws TuiaCoreException;

	/**
	 * Takes the plan periods together with the account and advert ids, and returns nothing.
	 */
	void updateAdvertPutTime(List<AdvertPlanPeriodDto> planPeriodDtos, Long accountId, Long advertId);

	/**
	 * This is the only method that also declares IOException; it returns an Integer.
	 */
	Integer initEsData()throws TuiaCoreException,IOException;

    /**
     * The caller supplies the Redis template, the key, an expiry in seconds and a
     * Callable<Boolean>; nothing is returned.
     */
    void lockRedisKey(StringRedisTemplate redisTemplate, String key, Integer expireSeconds, Callable<Boolean> callable);

	boolean updateAdvertES(Long bidindexId) throws TuiaCoreException;

	boolean updateAdvertOrientPackageES(Long adInfoId) throws TuiaCoreException;

	List<Long> getAdvertIdsByAdvertName(String advertName);

	/**
	 * The agent and account lookups each take a list of ids and return a flat list of advert ids.
	 */
	List<Long> getAdvertIdsByAgentIds(List<Long> agentIds) throws TuiaCoreException;

	List<Long> getAdvertIdsByAccountIds(List<Long> accountIds) throws TuiaCoreException;
}
