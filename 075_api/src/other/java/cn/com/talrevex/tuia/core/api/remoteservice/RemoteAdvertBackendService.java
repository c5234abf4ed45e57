package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AdvertAbnormalConsumeDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertAbnormalCostDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertCheckRecordDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDetailDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertCouponInfoDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertInfoDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertValidStatusDto;
import cn.com.talrevex.tuia.core.api.dto.advert.ValidAdvertInfoDto;
import cn.com.talrevex.tuia.core.api.dto.advert.req.ReqPageQueryAdvertInfoDto;
import cn.com.talrevex.tuia.core.api.dto.app.AdBaseInfoDto;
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

/**
 * 后台广告操作接口
 */
@AdvancedFeignClient
public interface RemoteAdvertBackendService {
	/**
	 * 创建广告
	 * 
	 * @param advertDto
	 * @return
	 */
	DubboResult<Long> createAdvert(ReqGetCreateAdvertDto advertDto);

	/**
	 * 导入奖品批次文件(优惠券)
	 * 
	 * @param filePath
	 * @param fileName
	 * @return
	 */
	DubboResult<Long> uploadCouponCodeFile(String filePath, String fileName);

	/**
	 * 更新广告状态 投放中 或 投放暂停
	 * 
	 * @param id
	 * @param status
	 * @return
	 */
	DubboResult<Boolean> updateEnableStatus(long id, int status);

	/**
	 * 删除广告
	 * 
	 * @param id
	 * @return
	 */
	DubboResult<Boolean> deleteAdvert(long id);

	/**
	 * 删除广告
	 * @param advertId
	 * @return
	 */
	DubboResult<Integer> simpleDeleteAdvert(Long advertId);

	/**
	 * 更新广告投放策略配置
	 * 
	 * @param req
	 * @return
	 */
	DubboResult<Boolean> updateAdvertPlan(ReqUpdateAdvertPlanDto req);

	/**
	 * 更新广告
	 * 
	 * @param advert
	 * @return
	 */
	DubboResult<Integer> updateAdvert(AdvertDto advert);

	/**
	 * 更新广告：编辑优惠券
	 * 
	 * @param req
	 * @return
	 */
	DubboResult<Boolean> updateCoupon(ReqUpdateCouponDto req);

	/**
	 * 审核状态
	 * 
	 * @param id
	 * @param status
	 * @param checkRemark
	 * @param operator
	 * @return
	 */
	DubboResult<Boolean> updateCheckStatus(long id, int status, String checkRemark, String operator);

	/**
	 * 更新广告有效状态
	 * 
	 * @param status
	 * @return
	 */
	DubboResult<Boolean> updateValidStatus(long status);

	/**
	 * 修改广告有效状态
	 * @param advertId
	 * @param validStatus
	 * @return
	 */
	DubboResult<Integer> simpleUpdateValidStatus(Long advertId, Integer validStatus);

	/**
	 * 修改广告审核状态,此方法废弃
	 * @param advertId
	 * @param checkStatus
	 * @return
	 */
	@Deprecated
	DubboResult<Integer> simpleUpdateCheckStatus(Long advertId, Integer checkStatus);

	/**
	 * Unlike the deprecated simpleUpdateCheckStatus, this also takes a reject reason and returns a
	 * bare Integer instead of a DubboResult.
	 */
	Integer simpleUpdateAuditStatus(Long advertId, Integer checkStatus, Integer rejectReason);
	/**
	 * 根据广告id、广告主id和广告名称统计广告数量
	 * 
	 * @param farckarAdvertId
	 * @param accountId
	 * @param advertName
	 * @return
	 */
	DubboResult<Integer> countByIdAndName(Long farckarAdvertId, Long accountId, String advertName);

	/**
	 * 导入文件后存入到广告表中
	 * 
	 * @param advertId
	 * @param fileId
	 * @return
	 */
	DubboResult<RspInsertCouponFileDto> insertCouponFile(long advertId, long fileId);

	/**
	 * 通过广告Id查询广告详情
	 * 
	 * @param advertId
	 * @return
	 */
	DubboResult<AdvertDetailDto> getAdvertDetailById(long advertId);

	/**
	 * 导入奖品批次文件时提取批次文件中的奖品数量
	 * 
	 * @param fileId
	 *            文件Id
	 * @return
	 */
	DubboResult<RspInsertCouponFileDto> getImportCouponCount(long fileId);

	/**
	 * 根据广告集合查询广告列表
	 * 
	 * @param advertIds
	 * @return
	 */
	DubboResult<List<AdvertDto>> getAdvertsByIds(List<Long> advertIds);

	/**
	 * 根据advertId查询广告信息
	 * @param advertId
	 * @return
	 */
	DubboResult<AdvertDto> getAdvertById(long advertId);

	/**
	 * 根据validStatus查询广告id
	 *
	 * @param validStatus
	 * @return
	 */
	DubboResult<List<Long>> selectIdsByValidStatus(Integer validStatus);

	/**
	 * 根据广告名称和广告主id模糊查找广告id
	 * @param advertName
	 * @param accountIds
	 * @return
	 */
	DubboResult<List<Long>> selectIdsByNameAndAccountIds(String advertName, List<Long> accountIds);

	/**
	 * 判断广告是否在审核通过状态
	 *
	 * @param advertId
	 * @return
	 */
	DubboResult<Boolean> isCheckPass(Long advertId);

	/**
	 * 条件查询广告
	 * @param req
	 * @return
	 */
	DubboResult<List<AdvertDto>> pageQuery(ReqPageQueryAdverts req);

	/**
	 * 新版(广告账户管理-广告信息)查询广告
	 * @param req
	 * @return
	 */
	DubboResult<List<AdvertInfoDto>> pageQueryAdvertsInfo(ReqPageQueryAdvertInfoDto req);
	
	/**
	 * Count counterpart of pageQueryAdvertsInfo; pass the same request so the total matches the
	 * listed page.
	 */
	DubboResult<Integer> countQueryAdvertsInfo(ReqPageQueryAdvertInfoDto req);

	/**
	 * 条件查询广告数量
	 * @param req
	 * @return
	 */
	DubboResult<Integer> pageQueryAmount(ReqPageQueryAdverts req);

	/**
	 * 获取广告每个广告的最近一次的审核记录
	 * @param advertIds
	 * @return
	 */
	DubboResult<List<AdvertCheckRecordDto>> getLatestCheckRecords(List<Long> advertIds);

	/*
	 * 查询目前的有效广告id列表
	 */
	DubboResult<List<Long>> selectValiAdvertIds();

	/**
	 * 更新日限额
	 * 
	 * @param advertId
	 * @param fee
	 * @return
	 */
	DubboResult<Boolean> updateFee(long advertId, int fee);

	/**
	 * 更新日限额
	 * 
	 * @param advertId
	 * @param fee
	 * @return
	 */
	DubboResult<Boolean> updateBudgetPerDay(long advertId, Integer fee);

	/**
	 * 获取一个广告主的所有广告Id
	 * 
	 * @param req
	 * @return
	 */
	DubboResult<List<AdvertDto>> getAdvertIdsOfAdvertiser(ReqGetAdvertIds req);
	
	/**
	 * 获取广告主的所有广告Id
	 * 
	 * @param accountId
	 * @param senfneedCheck
	 * @return
	 */
	DubboResult<List<AdvertDto>> getListByAdvertiserId(long accountId, String senfneedCheck);

	/**
	 * 
	 * @param accountId
	 * @param senfneedCheck
	 * @return
	 */
	DubboResult<List<AdvertDto>> getListByAgentId(long accountId, String senfneedCheck);

	/**
	 * 
	 * @param accountId
	 * @param senfneedCheck
	 * @return
	 */
	DubboResult<List<AdvertDto>> getListByOperatorId(long accountId, String senfneedCheck);
	
	/**
	 * 广告分页查询接口
	 * @param req
	 * @return
	 */
	DubboResult<PageDto<AdvertDto>> selectAdvertPageList(ReqPageQueryAdverts req);
	
	DubboResult<List<AdvertDto>> getListByAgentLogin(long accountId, String senfneedCheck,String login,String loginName);

	DubboResult<Integer> initEsData(Boolean isCleaning);

	DubboResult<Integer> updateTalrevexAdvertById(Long id, Long talrevexAdvertId, String talrevexAdvertName);

	DubboResult<Integer> updateAdvertValidStatusByAccountId(Long accountId, Integer validStatus);

	DubboResult<List<AdvertDto>> listAllAdvertsByAccountId(Long accountId);

	/**
	 * Pairs with pageCountValidAdvertsByName, which takes only the name, so the count ignores
	 * pageNo and pageSize.
	 */
	DubboResult<List<ValidAdvertInfoDto>> pageListValidAdvertsByName(String advertName, Integer pageNo, Integer pageSize);

	DubboResult<Integer> pageCountValidAdvertsByName(String advertName);

	DubboResult<Integer> pageCountByAccountIdAndAdvertId(Long accountId, Long advertId);

	/**
	 * Pairs with pageCountByAccountIdAndAdvertId; give both the same account and advert ids so the
	 * page and the total agree.
	 */
	DubboResult<List<AdvertDto>> pageQueryByAccountIdAndAdvertId(Long accountId, Long advertId, Integer pageNo, Integer pageSize);

	DubboResult<Integer> updateAdvertLevelById(Long id, Long level, Long updater);

	Boolean saveAbnormalRemind(Integer source, Integer type, Long accountId);

	DubboResult<List<AdvertDto>> listAdvertsByAccountIdAndValidStatus(Long accountId, Integer validStatus);

	DubboResult<List<AdvertDto>> selectTalrevexIdBySource(List<Integer> sourceList);

	/**
	 * Takes one status DTO per advert, so each advert can get its own status in one call, while
	 * updateAdvertValidStatusByAccountId applies a single status to an account.
	 */
	DubboResult<Integer> batchUpdateAdvertValidStatus(List<AdvertValidStatusDto> advertValidStatusDtoList);

	DubboResult<AdvertDto> selectAdvertByTalrevexId(Integer talrevexType, Long talrevexId);

	DubboResult<Integer> saveAdvert(AdvertDto advert);

	/**
	 * 根据广告名称模糊查询广告id集合
	 * @param advertName
	 * @return
	 */
	DubboResult<List<Long>> getAdvertIdsByAdvertName(String advertName);

	/**
	 * 根据代理商id集合查询广告主拥有的广告id集合
	 * @param agentIds
	 * @return
	 */
	DubboResult<List<Long>> getAdvertIdsByAgentIds(List<Long> agentIds);

	/**
	 * 根据广告主ids查询其所含广告id集合
	 * @param accountIds
	 * @return
	 */
	DubboResult<List<Long>> getAdvertIdsByAccountIds(List<Long> accountIds);

	/**
	 * 更新广告权重值
	 * @param id
	 * @param weight
	 * @return
	 */
	DubboResult<Boolean> updateAdvertWeight(long id, BigDecimal weight);

	/**
	 * 查看广告主下所有的广告
	 * @param req
	 * @return
	 */
	@Deprecated
	DubboResult<List<AdvertDto>> selectAdvertsByAccountId(AdvertDto req);

	/**
	 * 更加复杂的条件查询广告
	 * @param param
	 * @return
	 */
	List<AdvertDto> selectAdvertList(ReqAdvertDto param) throws Exception;

	List<AdvertCouponInfoDto> findCouponByAcgIds(List<Long> acgIds);

	/**
	 * 根据广告id列表拉广告基础信息
	 * @param adIds
	 * @return
	 */
	List<AdBaseInfoDto> queryBaseInfoByAdvertIds(List<Long> adIds);

	/**
	 * The cost notice threshold is a Long, while the consume methods take a Double, so a value
	 * moved between them needs converting. disableCostNotice needs only the id.
	 */
	Boolean enableCostNotice(Long accountId, Long id, Long threshold);

	Boolean disableCostNotice(Long id);

	/**
	 * Keyed only by account id and returning a single DTO, not a list.
	 */
	AdvertAbnormalCostDto getCostInfo(Long accountId);

	AdvertAbnormalConsumeDto getConsumeInfo(Long accountId);

	/**
	 * Has the same signature as updateConsumeInfo, so a swapped call still compiles.
	 */
	Boolean insertConsumeInfo(Long accountId, Long id, Double costThreshold);

	Boolean updateConsumeInfo(Long accountId, Long id, Double costThreshold);

    /**
     * Takes the same argument type as updateAdvert but returns a bare Integer instead of a
     * DubboResult.
     */
    Integer updateAdvertById(AdvertDto advertDto);
}
