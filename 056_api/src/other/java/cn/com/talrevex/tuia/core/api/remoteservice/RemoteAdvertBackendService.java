/*
 * Declares the remote operations on adverts. These cover creating, updating and deleting adverts,
 * changing their enable, check and valid statuses, and importing coupon codes. They also cover
 * many lookups of adverts or advert id lists by id, name, account, agent, operator or source.
 * Nearly every method wraps its payload in DubboResult, which the caller must unwrap.
 * saveAbnormalRemind, selectAdvertList and findCouponByAcgIds return their values directly, and
 * selectAdvertList also declares a checked Exception. Several paged queries come as a list call
 * paired with a count call that takes the same arguments.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AdvertCheckRecordDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDetailDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertCouponInfoDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertInfoDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertValidStatusDto;
import cn.com.talrevex.tuia.core.api.dto.advert.ValidAdvertInfoDto;
import cn.com.talrevex.tuia.core.api.dto.advert.req.ReqPageQueryAdvertInfoDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertIds;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetCreateAdvertDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAdverts;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAdvertPlanDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateCouponDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.ReqAdvertDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspInsertCouponFileDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.math.BigDecimal;
import java.util.List;

@AdvancedFeignClient
public interface RemoteAdvertBackendService {

	DubboResult<Long> createAdvert(ReqGetCreateAdvertDto advert);
	
	DubboResult<Long> uploadCouponCodeFile(final String fileUrl, String originName);

	/**
	 * id and enableStatus are primitives, so a null Long or Integer passed by a caller is unboxed
	 * at the call site and throws NullPointerException before any call is made.
	 */
	DubboResult<Boolean> updateEnableStatus(long id, int enableStatus);

	DubboResult<Boolean> deleteAdvert(long id);
	
	/**
	 * Unlike deleteAdvert, which takes a primitive id and answers Boolean, this takes a boxed Long
	 * and answers an Integer.
	 */
	DubboResult<Integer> simpleDeleteAdvert(Long advertId);

	DubboResult<Boolean> updateAdvertPlan(ReqUpdateAdvertPlanDto dto);

	DubboResult<Integer> updateAdvert(AdvertDto advertDto);

	DubboResult<Boolean> updateCoupon(ReqUpdateCouponDto dto);

	/**
	 * remark and checkPeople are both Strings, so swapping them compiles without any warning.
	 */
	DubboResult<Boolean> updateCheckStatus(long id, int checkStatus, String remark, String checkPeople);
	
	DubboResult<Boolean> updateValidStatus(long advertId);
	
	DubboResult<Integer> simpleUpdateValidStatus(Long advertId, Integer validStatus);
	
	DubboResult<Integer> simpleUpdateCheckStatus(Long advertId, Integer checkStatus);
	
	/**
	 * accountId and advertId are both Long, so passing them in the wrong order still compiles and
	 * queries the wrong pair.
	 */
	DubboResult<Integer> countByIdAndName(Long accountId, Long advertId, String advertName);

	/**
	 * 导入批次优惠券到广告
	 */
	DubboResult<RspInsertCouponFileDto> insertCouponFile(long advertId, long couponDir);

	/**
	 * 查询广告详情
	 */
	DubboResult<AdvertDetailDto> getAdvertDetailById(long id);

	/**
	 * 查询广告下导入优惠码数量
	 */
	DubboResult<RspInsertCouponFileDto> getImportCouponCount(long advertId);

	DubboResult<List<AdvertDto>> getAdvertsByIds(List<Long> ids);

	DubboResult<AdvertDto> getAdvertById(long id);

	DubboResult<List<Long>> selectIdsByValidStatus(Integer validStatus);

	DubboResult<List<Long>> selectIdsByNameAndAccountIds(String advertName, List<Long> accountIds);

	DubboResult<Boolean> isCheckPass(Long id);
	
	/**
     * 分页查询广告信息
    */
	DubboResult<List<AdvertDto>>  pageQuery(ReqPageQueryAdverts req);

	/**
	 * This and countQueryAdvertsInfo take the same request type, so one request object can fetch a
	 * page and then its total count.
	 */
	DubboResult<List<AdvertInfoDto>> pageQueryAdvertsInfo(ReqPageQueryAdvertInfoDto reqPageQueryAdvertInfoDto);

	DubboResult<Integer> countQueryAdvertsInfo(ReqPageQueryAdvertInfoDto request);

	/**
	 * Count counterpart of pageQuery, taking the same ReqPageQueryAdverts. selectAdvertPageList
	 * takes that type too but wraps its result in a PageDto instead.
	 */
	DubboResult<Integer> pageQueryAmount(ReqPageQueryAdverts req);

	/**
	 * 根据广告id列表查询广告最近的审核记录
	 */
	DubboResult<List<AdvertCheckRecordDto>> getLatestCheckRecords(List<Long> ids);

	/**
	 * 查询有效广告列表
	 */
	DubboResult<List<Long>> selectValiAdvertIds();

	/**
	 * 更新广告fee
	 */
	DubboResult<Boolean> updateFee(long id, int fee);


	/**
	 * 更新广告每日预算
	 * @param advertId
	 * @param budgetPerDay 每日预算
	 */
   DubboResult<Boolean> updateBudgetPerDay(long advertId, Integer budgetPerDay);
    
    DubboResult<List<AdvertDto>> getAdvertIdsOfAdvertiser(final ReqGetAdvertIds reqDto);

	DubboResult<List<AdvertDto>> getListByAdvertiserId(long advertiserId, String advertName);

	DubboResult<List<AdvertDto>> getListByAgentId(long agentId, String advertName);

	DubboResult<List<AdvertDto>> getListByOperatorId(long operatorId, String advertName);

	/**
	 * 查询广告信息（分页）
	 *
	 * @param req 参数
	 * @return 广告信息分页
	 */
	DubboResult<PageDto<AdvertDto>> selectAdvertPageList(ReqPageQueryAdverts req);

	/**
	 * 通过代理商登陆名获取广告列表
	 * @param agentId
	 * @param agentLogin
	 * @param advertName
	 * @param operatorLogin
	 */
	DubboResult<List<AdvertDto>> getListByAgentLogin(long agentId, String agentLogin, String advertName, String operatorLogin);

	DubboResult<Integer> initEsData();

	/**
	 * The two ids are both Long and come before the String key, so swapping the ids compiles
	 * silently.
	 */
	DubboResult<Integer> updateTalrevexAdvertById(Long advertId, Long talrevexAdvertId, String key);

	DubboResult<Integer> updateAdvertValidStatusByAccountId(Long accountId, Integer advertValidStatus);

	DubboResult<List<AdvertDto>> listAllAdvertsByAccountId(Long accountId);

	/**
	 * pageSize comes before pageNo and both are Integer, so reversing them still compiles and asks
	 * for a different page. pageCountValidAdvertsByName takes the same name for the matching
	 * total.
	 */
	DubboResult<List<ValidAdvertInfoDto>> pageListValidAdvertsByName(String advertName, Integer pageSize,
                                                                           Integer pageNo);

	DubboResult<Integer> pageCountValidAdvertsByName(String advertName);

	/**
	 * Count counterpart of pageQueryByAccountIdAndAdvertId, with the same accountId-then-advertId
	 * order. That method takes pageSize before pageNo.
	 */
	DubboResult<Integer> pageCountByAccountIdAndAdvertId(Long accountId, Long advertId);

	DubboResult<List<AdvertDto>> pageQueryByAccountIdAndAdvertId(Long accountId, Long advertId, Integer pageSize, Integer pageNo);

	/**
	 * 更新广告等级
	 * @param advertId
	 * @param level
	 * @param operatorId 操作人Id
	 */
	DubboResult<Integer> updateAdvertLevelById(Long advertId, Long level,Long operatorId);

	/**
	 * 发送广告问题消息通知给相关的人
	 * @param noticeType
	 * @param platformType
	 * @param advertId
	 */
	Boolean saveAbnormalRemind(Integer noticeType, Integer platformType, Long advertId);

	DubboResult<List<AdvertDto>> listAdvertsByAccountIdAndValidStatus(Long accountId, Integer advertValidStatus);


	DubboResult<List<AdvertDto>> selectTalrevexIdBySource(List<Integer> sources);

	DubboResult<Integer> batchUpdateAdvertValidStatus(List<AdvertValidStatusDto> talrevexAdvertList);
    
    /**
     * source comes first as an Integer and the id comes second as a Long.
     */
    DubboResult<AdvertDto> selectAdvertByTalrevexId(Integer source,Long talrevexAdvertId);

    DubboResult<Integer> saveAdvert(AdvertDto record);

	DubboResult<List<Long>> getAdvertIdsByAdvertName(String advertName);

	DubboResult<List<Long>> getAdvertIdsByAgentIds(List<Long> agentIds);

	DubboResult<List<Long>> getAdvertIdsByAccountIds(List<Long> accountIds);

	/**
	 * weight is a BigDecimal, so it carries exact decimal values, unlike the int that updateFee
	 * takes.
	 */
	DubboResult<Boolean> updateAdvertWeight(long id, BigDecimal weight);

	@Deprecated
	DubboResult<List<AdvertDto>> selectAdvertsByAccountId(AdvertDto record);

	/**
	 * 推送选中广告投放包
	 *
	 * @param reqAdvertDto 广告查询参数
	 * @return 选中广告
	 * @throws Exception
	 */
	List<AdvertDto> selectAdvertList(ReqAdvertDto reqAdvertDto) throws Exception;

	/**
	 * code优惠券筛选名称
	 * 
	 * @param adgIds
	 */
	List<AdvertCouponInfoDto> findCouponByAcgIds(List<Long> adgIds);
}
