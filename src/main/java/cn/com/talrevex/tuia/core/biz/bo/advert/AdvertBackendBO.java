package cn.com.talrevex.tuia.core.biz.bo.advert;

import cn.com.talrevex.goods.center.api.remoteservice.dto.AdvertCouponGoodsDto;
import cn.com.talrevex.tuia.core.api.dto.coupon.AdvertNewCouponGoodsDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertPlanPeriodDto;
import cn.com.talrevex.tuia.core.api.dto.GlobalFlowConfigDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertIds;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetCreateAdvertDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAdverts;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAdvertPlanDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateCouponDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspInsertCouponFileDto;
import cn.com.talrevex.tuia.core.biz.model.AdvOrientationItem;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.springframework.data.redis.core.StringRedisTemplate;

/**
 * Backend operations on advert plans. Most methods declare TuiaCoreException. updateAdvertPutTime,
 * lockRedisKey, the orientation-rule methods and a few others declare no checked exception, so
 * callers of those see only unchecked failures.
 */
public interface AdvertBackendBO {

	/**
	 * 创建广告计划
	 * @param reqGetCreateAdvertDto
	 * @return
	 * @throws TuiaCoreException
	 */
	long create(ReqGetCreateAdvertDto reqGetCreateAdvertDto) throws TuiaCoreException;
	
	/**
	 * 上传礼品码
	 * 
	 * @param fileUrlString
	 * @param couponManageFileName 
	 * @return
	 * @throws TuiaCoreException
	 */
	Long uploadCouponCodeFile(String fileUrlString, String couponManageFileName) throws TuiaCoreException;
	
	/**
	 * 更新投放计划
	 * @param reqUpdateAdvertPlanDto
	 * @return
	 * @throws TuiaCoreException
	 */
	boolean updateAdvertPlan(ReqUpdateAdvertPlanDto reqUpdateAdvertPlanDto) throws TuiaCoreException;
	
	/**
	 * 更新广告计划
	 * @param reqUpdateCouponDto
	 * @return
	 * @throws TuiaCoreException
	 */
	boolean updateCoupon(ReqUpdateCouponDto reqUpdateCouponDto) throws TuiaCoreException;
	
	/**
	 * 获取商品广告计划
	 * @param goodsId
	 * @throws TuiaCoreException
	 */
	AdvertNewCouponGoodsDto getGoodsAdvertCouponGoods(Long advertId) throws TuiaCoreException;


	/**
	 * 更新广告状态
	 * 
	 * @param id
	 * @param checkStatus
	 * @param checkMsg
	 * @param checkUser
	 * @return
	 */
	boolean updateCheckStatus(long id, int checkStatus, String checkMsg,String checkUser) throws TuiaCoreException;

	/**
	 * 更新广告等级
	 * 
	 * @param adType
	 * @param id
	 * @return
	 */
	boolean updateAdvertLevel(int adType, long id) throws TuiaCoreException;
	
	/**
	 * 获取广告券码文件信息
	 * @param advertId 
	 * @param couponId
	 * @return
	 */
	RspInsertCouponFileDto insertCouponFile(long advertId,long couponId) throws TuiaCoreException;
	
	/**
	 * 查询已经导入的问券数量 
	 * 
	 * @param couponFileId
	 * @return
	 */
	RspInsertCouponFileDto queryImportCouponCount(Long couponFileId) throws TuiaCoreException;
	
	/**
	 * 更新广告状态
	 * @param advertId
	 * @return
	 * @throws TuiaCoreException 
	 */
	boolean deleteAdvert(long advertId) throws TuiaCoreException;
	
	/**
	 * 通过广告主帐号ID获取广告ID
	 * @param reqGetAdvertIds
	 * @return
	 * @throws TuiaCoreException 
	 */
	List<AdvertDto> getAdvertIdsOfAdvertiser(ReqGetAdvertIds reqGetAdvertIds) throws TuiaCoreException;
	
	/**
	 * 获取需要修复的的广告主广告列表
	 * @param reqGetAdvertIds
	 * @return
	 * @throws TuiaCoreException 
	 */
	List<AdvertDto> getNeedFixAdvertiserAdvertList(ReqGetAdvertIds reqGetAdvertIds) throws TuiaCoreException;

	/**
	 * 分页查询广告计划
	 * @param reqPageQueryAdverts
	 * @return
	 * @throws TuiaCoreException 
	 */
	PageDto<AdvertDto> selectAdvertPageList(ReqPageQueryAdverts reqPageQueryAdverts) throws TuiaCoreException;

	/**
	 * 广告计划开始投放时间更新
	 * @param list
	 * @param id
	 * @param userId
	 */
	void updateAdvertPutTime(List<AdvertPlanPeriodDto> list,Long id,Long userId);

	/**
	 * 初始化广告数据（广告+定向包）
	 * @throws TuiaCoreException
	 * @throws IOException
	 */
	Integer initEsData(Boolean delete) throws TuiaCoreException, IOException;

	/**
	 * The Redis template is a parameter rather than a field, so the caller picks which Redis
	 * instance holds the key. Work is a Callable<Boolean>, which lets it return a result and throw
	 * checked exceptions. This signature does not fix the unit of duration or what happens when
	 * the key is already taken.
	 */
	void lockRedisKey(StringRedisTemplate adxRedisTemplate,String redisKey,Integer duration,Callable<Boolean> work);
	/**
	 * 更新单个广告
	 * @param id
	 * @return
	 */
	boolean updateAdvertES(Long id)throws TuiaCoreException;
	/**
	 * 更新广告定向包
	 * @param advertId
	 * @return
	 * @throws TuiaCoreException
	 */
	boolean updateAdvertOrientPackageES(Long advertId) throws TuiaCoreException;

	/**
	 * This is the only advert-id lookup here that declares no checked exception.
	 */
	List<Long> getAdvertIdsByAdvertName(String advertName);

	/**
	 * 根据代理商获取对应账户下的广告ID
	 *
	 * @param agentIds
	 * @return
	 * @throws TuiaCoreException
	 */
	List<Long> getAdvertIdsByAgentIds(List<Long> agentIds)
			throws TuiaCoreException;

	/**
	 * 根据账户列表获取相应的广告
	 * @param accountIds
	 * @return
	 * @throws TuiaCoreException
	 */
	List<Long> getAdvertIdsByAccountIds(List<Long> accountIds) throws TuiaCoreException;

	/**
	 * Takes a single global flow config and returns nothing. Compare updateAdvOrientationByAdvert,
	 * which hands back the resulting orientation items for one advert's list.
	 */
	void batchUpdateAdvOrientationByRule(GlobalFlowConfigDto globalFlowConfigDto);

	/**
	 * 判断是否命中规则配置
	 * @param orientationItems
	 * @param companyType
	 * @return
	 */
	List<AdvOrientationItem> updateAdvOrientationByAdvert(List<AdvOrientationItem> orientationItems, Integer companyType);

	/***
	 * 获取当前广告命中规则的Map
	 * @param advOrientationItem
	 * @return
	 */
	Map<String, Object> getConfigItemValues(AdvOrientationItem advOrientationItem);

	/**
	 * 获取命中的配置ID
	 * @param advOrientationItem
	 */
	List<GlobalFlowConfigDto> getHitConfig(AdvOrientationItem advOrientationItem);

	/**
	 * Advert ids arrive as strings here, whereas the other methods take Long ids. The parameter
	 * name is singular but it holds a list.
	 */
	void addEsData(List<String> advertId) throws TuiaCoreException;

	/**
	 * 修改游戏域名
	 * @param advertCouponGoodsDto
	 * @param advertId
	 */
	void updateAdvertCouponBack(AdvertCouponGoodsDto advertCouponGoodsDto,
			Long advertId);

	/**
	 * Because the argument is a Map, one call can carry at most one URL per key. A second value
	 * for the same key replaces the first before this method sees it.
	 */
	void updateAdvertPromoteUrl(Map<Long, String> params) throws TuiaCoreException;

	/**
	 * type is a boxed Long, so null is a possible argument.
	 */
	String getNewImageUrl(String image,Long type);

	String getNewHashDegree(String hash);

	/**
	 * adType is a Long here but an int in updateAdvertLevel, so only this method can receive null.
	 * It returns void and declares no checked exception, so failures surface only as unchecked
	 * exceptions.
	 */
	void updateAdvertInfo(Long adType,String diversionLinkUrl);

    /**
     * Returns nothing, so any result of the tag match is only visible through side effects.
     */
    void dealTagHit(AdvertDto advert,String tagGroup);

    /**
     * 删除广告计划
     */
    Boolean deleteAdvertPlan(Long advertPlanId) throws TuiaCoreException;
}
