/*
 * Declares the remote back-office contract for adverts. It covers creating, updating, deleting and
 * changing the status of adverts, importing coupon code files, reading adverts by id, account,
 * agent, operator, name or link, and storing cost and consume reminder data. The interface holds
 * no state and has no method bodies. Many list reads come paired with a count method that takes
 * the same request object, so a caller builds one page from two calls. Results come back wrapped
 * in DubboResult, wrapped in ResultDto (refuseAdvertOffline only) or bare, so each caller unwraps
 * per method.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AdvertAbnormalConsumeDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertAbnormalCostDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertCheckRecordDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDetailDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertSimpleDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.ResultDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertCouponInfoDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertInfoDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertInfoSpecialMediaDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertValidStatusDto;
import cn.com.talrevex.tuia.core.api.dto.advert.SupportNewTradeLaunchDto;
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
import cn.com.talrevex.tuia.core.api.message.RedisMsgAnnotation;
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.tuia.advert.message.RedisMessageChannel;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

@AdvancedFeignClient
public interface RemoteAdvertBackendService {


    /**
     * 创建广告
     * @param reqGetCreateAdvertDto
     * @return
     */
    DubboResult<Long> createAdvert(ReqGetCreateAdvertDto reqGetCreateAdvertDto);

    /**
     * 根据广告ID拿到广告新定向是否更新
     * */
    String getAdvertNewTrade(Long advertId);

    /**
     * Both the coupon file and the CDN API address travel as plain strings; the only value
     * returned is the Long inside the DubboResult.
     */
    DubboResult<Long> uploadCouponCodeFile(String advertFile, String cdnApiUrl);

    /**
     * 更改有效性 上下线
     * @param advertId
     * @param enableStatus 0/无效  1/有效
     * @return
     */
    @RedisMsgAnnotation(RedisMessageChannel.UPDATE_VALID_ADVERTS_MSG)
    DubboResult<Boolean> updateEnableStatus(long advertId, int enableStatus );

    /**
     * 删除广告
     * @param advertId
     * @return
     */
    DubboResult<Boolean> deleteAdvert(long advertId);


    /**
     * Unlike deleteAdvert, this takes a boxed Long, so a null id can reach the service, and it
     * reports an Integer in place of a Boolean.
     */
    DubboResult<Integer> simpleDeleteAdvert(Long id);

    /**
     * 修改广告方案，只允许修改广告方案相关数据
     * @param reqUpdateAdvertPlanDto
     * @return
     */
    @RedisMsgAnnotation({RedisMessageChannel.UPDATE_VALID_ADVERTS_MSG,RedisMessageChannel.UPDATE_ADVERT_PERIOD})
    DubboResult<Boolean> updateAdvertPlan(ReqUpdateAdvertPlanDto reqUpdateAdvertPlanDto);

    DubboResult<Integer> updateAdvert(AdvertDto advertDto);

    /**
     * Tagged with the same UPDATE_VALID_ADVERTS_MSG channel as updateEnableStatus, so coupon
     * changes are grouped with the status-changing writes.
     */
    @RedisMsgAnnotation(RedisMessageChannel.UPDATE_VALID_ADVERTS_MSG)
    DubboResult<Boolean> updateCoupon(ReqUpdateCouponDto reqUpdateCouponDto);

    /**
     * The id and status are primitives here, so callers must supply both values and cannot pass
     * null, unlike simpleUpdateValidStatus.
     */
    @RedisMsgAnnotation(RedisMessageChannel.UPDATE_VALID_ADVERTS_MSG)
    DubboResult<Boolean> updateCheckStatus(long advertId, int checkStatus, String checkRemark, String checkContext);

    /**
     * 根据当前状态修改广告投放自然状态 暂停/投放中
     * @param advertId 广告Id
     * @return
     */
    @RedisMsgAnnotation(RedisMessageChannel.UPDATE_VALID_ADVERTS_MSG)
    DubboResult<Boolean> updateValidStatus(long advertId);
    /**
     * 根据当前状态修改广告投放状态
     * @param id 广告Id
     * @param validStatus
     * @return
     */
    DubboResult<Integer> simpleUpdateValidStatus(Long id, Integer validStatus);

    /**
     * 根据当前状态修改广告审核状态
     * @param id
     * @param checkStatus
     * @return
     */
    @Deprecated
    DubboResult<Integer> simpleUpdateCheckStatus(Long id, Integer checkStatus);

    /**
     * 修改审核状态，不同的广告状态有不同的处理方式
     * @param id
     * @param auditStatus
     * @param oldStatus
     * @param remark
     * @return
     */
    Integer simpleUpdateAuditStatus(Long id, Integer auditStatus, Integer oldStatus, String remark );

    /**
     * 保存审核信息
     * @param id
     * @param status
     * @param reasons
     * @param operator
     */
    Integer updateAdvertAuditStatus(Long id, Integer status, String reasons,String operator);

    /**
     * 根据id查询广告计数
     * @param id
     * @return
     */
    DubboResult<Integer> countByIdAndName(Long id,Long accountId,String name);

    /**
     * 券码文件入库
     * @param ram
     * @param id
     * @return
     */
    DubboResult<RspInsertCouponFileDto> insertCouponFile(long ram, long id);

    /**
     * [后台]广告详情
     * @param rid
     * @return
     */
    DubboResult<AdvertDetailDto> getAdvertDetailById(long rid);

    /**
     * 广告简要信息
     * @param rid
     * @return
     */
    DubboResult<AdvertSimpleDto> getSimpleAdvertById(long rid);

    /**
     * Returns the same RspInsertCouponFileDto type as insertCouponFile, so a coupon import and its
     * count check report in one shape.
     */
    DubboResult<RspInsertCouponFileDto> getImportCouponCount(long line);

    /**
     * 通过id批量查询广告
     * @param ids
     * @return
     */
    DubboResult<List<AdvertDto>> getAdvertsByIds(List<Long> ids);

    /**
     * Takes the same id list as getAdvertsByIds but returns the list bare, with no DubboResult to
     * unwrap.
     */
    List<AdvertDto> selectByIds(List<Long> ids);

    /**
     * [后台]根据id查找
     * @param id
     * @return
     */
    DubboResult<AdvertDto> getAdvertById(long id);

    /**
     * 根据投放状态查询广告ids
     * @param validStatus
     * @return
     */
    DubboResult<List<Long>> selectIdsByValidStatus(Integer validStatus);

    /**
     * 根据广告主id和广告名查询广告ids
     * @param advertName
     * @param accountIds
     * @return
     */
    DubboResult<List<Long>> selectIdsByNameAndAccountIds(String advertName, List<Long> accountIds);

    /**
     * Reads the SupportNewTradeLaunchDto rows that updateNewTradeSupportLaunch writes back one at
     * a time.
     */
    List<SupportNewTradeLaunchDto> selectNewTradeSupportLaunch();

    int updateNewTradeSupportLaunch(SupportNewTradeLaunchDto supportNewTradeLaunchDto);

    /**
     * 是否审核通过
     * @param fromId
     * @return
     */
    DubboResult<Boolean> isCheckPass(Long fromId);

    /**
     * 分页广告
     * @param req
     * @return
     */
    DubboResult<List<AdvertDto>> pageQuery(ReqPageQueryAdverts req);
    /**
     * Paired with countQueryAdvertsInfo, which takes the same ReqPageQueryAdvertInfoDto, so one
     * page and its total come from two calls with the same request.
     */
    DubboResult<List<AdvertInfoDto>> pageQueryAdvertsInfo(ReqPageQueryAdvertInfoDto req);

    /**
     * Same request type as pageQueryAdvertsInfo, but the list is returned bare.
     */
    List<AdvertInfoDto> pageQueryAdvertList(ReqPageQueryAdvertInfoDto req);

    DubboResult<Integer> countQueryAdvertsInfo(ReqPageQueryAdvertInfoDto req);

    /**
     * Count companion of pageQuery; both take ReqPageQueryAdverts, so callers should pass the same
     * filter to each.
     */
    DubboResult<Integer> pageQueryAmount(ReqPageQueryAdverts req);

    DubboResult<List<AdvertCheckRecordDto>> getLatestCheckRecords(List<Long> advertIds);

    DubboResult<List<Long>> selectValiAdvertIds();

    /**
     * The fee is a primitive int, while updateBudgetPerDay below takes a boxed Integer that may be
     * null.
     */
    @RedisMsgAnnotation(RedisMessageChannel.UPDATE_VALID_ADVERTS_MSG)
    DubboResult<Boolean> updateFee(long advertId, int fee);

    @RedisMsgAnnotation(RedisMessageChannel.UPDATE_VALID_ADVERTS_MSG)
    DubboResult<Boolean> updateBudgetPerDay(long advertId, Integer budgetPerDay);

    /**
     * 查询广告主的广告列表，使用accountId 或者 agentId
     * @param reqGetAdvertIds
     * @return
     */
    DubboResult<List<AdvertDto>> getAdvertIdsOfAdvertiser(ReqGetAdvertIds reqGetAdvertIds);
    /**
     * Takes the same ReqGetAdvertIds as getAdvertIdsOfAdvertiser and returns AdvertDto objects
     * bare.
     */
    List<AdvertDto> getNeedFixAdvertiserAdvertList(ReqGetAdvertIds reqGetAdvertIds);

    /**
     * 根据accountId和状态获取广告列表
     * @param accountId
     * @param status
     * @return
     */
    DubboResult<List<AdvertDto>> getListByAdvertiserId(long accountId, String status);

    /**
     * 根据agentId和状态获取广告列表
     * @param agentId
     * @param status
     * @return
     */
    DubboResult<List<AdvertDto>> getListByAgentId(long agentId, String status);

    /**
     * 根据运营id获取广告
     * @param operatorId
     * @param status
     * @return
     */
    DubboResult<List<AdvertDto>> getListByOperatorId(long operatorId, String status);

    /**
     * 分页查询
     * @param reqPageQueryAdverts
     * @return
     */
    DubboResult<PageDto<AdvertDto>> selectAdvertPageList(ReqPageQueryAdverts reqPageQueryAdverts);

    /**
     * 通过代理商Login获得广告列表
     * @param agentId
     * @param login
     * @param name 代理商名称
     * @param email 代理商邮箱
     * @return
     */
    DubboResult<List<AdvertDto>> getListByAgentLogin(long agentId, String login, String name, String email);

    /**
     * Same parameter list as getListByAgentLogin, but the result is not wrapped in DubboResult.
     */
    List<AdvertDto> getFixAdvertListByAgent(long agentId, String login, String name, String email);
    /**
     * 初始化es数据
     * @param force
     * @return
     */
    DubboResult<Integer> initEsData(Boolean force);

    /**
     * 修改对吧信息
     */
    DubboResult<Integer> updateTalrevexAdvertById(Long id, Long newTalrevexId, String newTalrevexName);
    DubboResult<Integer> updateAdvertValidStatusByAccountId(Long accountId, Integer targetStatus);

    DubboResult<List<AdvertDto>> listAllAdvertsByAccountId(Long accountId);

    /**
     * Takes a list despite the singular parameter name, while listAllAdvertsByAccountId above
     * takes one id.
     */
    List<AdvertDto> selectAccountValidAdvertList(List<Long> accountId);

    /**
     * Paired with pageCountValidAdvertsByName on the same name; the paging arguments come as page
     * then size.
     */
    DubboResult<List<ValidAdvertInfoDto>> pageListValidAdvertsByName(String name, Integer page, Integer size);

    DubboResult<Integer> pageCountValidAdvertsByName(String name);

    DubboResult<Integer> pageCountByAccountIdAndAdvertId(Long accountId, Long advertId);

    /**
     * Argument order is pageSize then page, the reverse of pageListValidAdvertsByName. Swapping
     * them compiles without error because both are Integer. For example, page 2 of 20 rows is
     * (accountId, advertId, 20, 2).
     */
    DubboResult<List<AdvertDto>> pageQueryByAccountIdAndAdvertId(Long accountId, Long advertId, Integer pageSize, Integer page);

    /**
     * All three arguments are boxed Longs, in the order accountId, advertSplit, level, so a
     * misordered call still compiles.
     */
    DubboResult<Integer> updateAdvertLevelById(Long accountId, Long advertSplit, Long level);

	/**
	 * Returns a bare Boolean, unlike most writes in this interface.
	 */
	Boolean saveAbnormalRemind(Integer type, Integer beforePrepareAuditEmail, Long id);

    DubboResult<List<AdvertDto>> listAdvertsByAccountIdAndValidStatus(Long accountId, Integer validStatusStart);

    DubboResult<List<AdvertDto>> selectTalrevexIdBySource(List<Integer> sources);

    DubboResult<Integer> batchUpdateAdvertValidStatus(List<AdvertValidStatusDto> advertValidStatusDtos);

	/**
	 * An advert is found by the pair of talrevex advert type and activity id.
	 */
	DubboResult<AdvertDto> selectAdvertByTalrevexId(Integer talrevexAdvertType, Long talrevexAdvertActivityId);

    /**
     * Takes a full AdvertDto and reports an Integer, while createAdvert takes
     * ReqGetCreateAdvertDto and returns the new Long id.
     */
    DubboResult<Integer> saveAdvert(AdvertDto talrevexAdvertDto);

    /**
     * These three id lookups filter by advert name, agent ids and account ids respectively, each
     * wrapped in DubboResult.
     */
    DubboResult<List<Long>> getAdvertIdsByAdvertName(String advertName);
    DubboResult<List<Long>> getAdvertIdsByAgentIds(List<Long> agentIds);
    DubboResult<List<Long>> getAdvertIdsByAccountIds(List<Long> accountIds);

    /**
     * 修改权重
     *
     * @param advertId
     * @param weight
     * @return
     */
    DubboResult<Boolean> updateAdvertWeight(long advertId, BigDecimal weight);
	/**
	 * Deprecated read that uses an AdvertDto as its query object; selectAdvertList below takes
	 * ReqAdvertDto and returns the list bare.
	 */
	@Deprecated
    DubboResult<List<AdvertDto>> selectAdvertsByAccountId(AdvertDto queryAdvert);
    List<AdvertDto> selectAdvertList(ReqAdvertDto reqAdvertDto);

    List<AdvertCouponInfoDto> findCouponByAcgIds(List<Long> acgIds);


    /**
     * getAdvertBaseInfoByIds, queryBaseInfoByAdvertIds and selectAdvertNameByAdvertIds share one
     * signature of advert ids in and AdBaseInfoDto list out.
     */
    List<AdBaseInfoDto> getAdvertBaseInfoByIds(List<Long> advertIds);

    List<AdBaseInfoDto> queryBaseInfoByAdvertIds(List<Long> advertIds);

    /**
     * 开通费用超额提醒功能
     * @param advertId
     * @param advertiserId
     * @return
     */
    Boolean enableCostNotice(Long advertId, Long advertiserId, Long accountId);

    /**
     * 关闭费用超额提醒功能
     * @param advertId
     * @return
     */
    Boolean disableCostNotice(Long advertId);

    /**
     * 查询费用超额提醒信息
     * @param advertId
     * @return
     */
    AdvertAbnormalCostDto getCostInfo(Long advertId);

    /**
     * Read side of the consume reminder data that insertConsumeInfo and updateConsumeInfo write.
     * Both writers take an advert id, an account id and the expected consume as a Double.
     */
    AdvertAbnormalConsumeDto getConsumeInfo(Long advertId);

    Boolean insertConsumeInfo(Long advertId, Long accontId, Double expectedConsume);

    Boolean updateConsumeInfo(Long advertId, Long accountId, Double expectedConsume);

    /**
     * Bare-Integer counterpart of updateAdvert, taking the same AdvertDto.
     */
    Integer updateAdvertById(AdvertDto advertDto);

    /**
     * This lookup and the ones below each take their filter as one String named options. Only this
     * one returns a single Long; the others return lists.
     */
    Long findAdvertIdByAdvertIdOrAdvertName(String options);

    List<Long> findAdvertIdsByAdvertiserIdNameAccount(String options);

    List<Long> findAdvertIdsByAgentIdNameAccount(String options);

    List<Long> selectAdvertiserIdsByAgentEmail(String options);

    List<Long> selectAllAdvertIds();

    /**
     * Combines an account id and an advert id with the options string; the next two take an id
     * list plus options.
     */
    List<AdvertDto> selectAdvertListByAccount(Long accountId, Long advertId, String options);

    List<AdvertDto> selectAdvertListByAdvertIds(List<Long> accountIds, String options);

    List<AdvertDto> selectAdvertListByAdvertIdsAndName(List<Long> accountIds, String options);

    List<Long> selectAdvetIdsByLink(String options);
    /**
     * desc : 更新广告link
     *
     * @param mapUrl mapUrl
     * @return void
     */
    void updateAdvertPromoteUrl(Map<Long, String> mapUrl) throws BizException;

    /**
     * Keyed by advert id with an Integer value for each.
     */
    Map<Long, Integer> selectAssessByAdvertIds(List<Long> advertIds);

    /**
     * 获取广告名称
     *
     * @param advertIds 唯一标志
     * @return java.util.List<cn.com.talrevex.tuia.core.api.dto.app.AdBaseInfoDto>
     */
    List<AdBaseInfoDto> selectAdvertNameByAdvertIds(List<Long> advertIds);
    /**
     * 拒绝广告下线
     */
    ResultDto<Boolean> refuseAdvertOffline(Long advertId,String reason,String operator);

	/**
	 * Returns bare lists, like getAdvertsByAgentLogin below, which filters by login, name and
	 * email without an agent id.
	 */
	List<AdvertDto> getPutAdvertByAccount(List<Long> accountIds);

	List<AdvertDto> getAdvertsByAgentLogin(String login, String name, String email);

    /**
     * Takes a plan id, not an advert id, and returns a bare Boolean.
     */
    Boolean deleteAdvertPlan(Long advertPlanId);

    /**
     * 获取广告简要信息
     * @param accountId
     *
     * @return
     */
	AdvertSimpleDto getAdvertForAdvertSupportPlan(long accountId);

    /**
     * 根据id集合查询广告信息
     * @param advertIds
     * @return
     */
    Map<Long, AdvertInfoSpecialMediaDto> getSpecialMeidaSelectAdvertInfoByAdIds(List<Long> advertIds);

    /**
     * 根据广告id查询广告信息
     * @param advertId
     * @return
     */
    DubboResult<AdvertDto> getAdvertByAdvertId(long advertId);
}
