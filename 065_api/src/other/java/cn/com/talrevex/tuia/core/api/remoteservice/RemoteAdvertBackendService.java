/*
 * Declares the remote calls for promotion plans (推广计划). They cover creating, updating, deleting
 * and status changes, coupon files, audit states, lookups by id, account, agent or operator, paged
 * lists with matching counts, cost and consume notices, promote URLs and a hide switch. Return
 * types vary: some calls wrap the value in DubboResult, one uses ResultDto, and the rest return
 * bare values, so each caller must unwrap the matching way. Several mutators carry
 * @RedisMsgAnnotation with one or two RedisMessageChannel values; the other mutators do not.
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
     * Both the request and the returned id are wrapped types, so a null request can be sent. The
     * Long comes back inside the DubboResult.
     */
    DubboResult<Long> createAdvert(ReqGetCreateAdvertDto reqCreateAdvertDto);

    /**
     * Returns a bare String, with no DubboResult to inspect. The Long id is boxed, so null can be
     * passed at the Java level.
     */
    String getAdvertNewTrade(Long advertId);

    /**
     * 上传优惠券CDKEY文件
     * @param url 优惠券文件地址
     * @param fileName 优惠券文件名称
     * @return 插入成功的新文件记录ID
     */
    DubboResult<Long> uploadCouponCodeFile(String url, String fileName);

    /**
     * 更新释放状态
     * @param advertId 推广计划ID
     * @param enableStatus 释放状态
     * @return 返回更新结果
     */
    @RedisMsgAnnotation(RedisMessageChannel.UPDATE_VALID_ADVERTS_MSG)
    DubboResult<Boolean> updateEnableStatus(long advertId, int enableStatus);

    /**
     * 删除推广计划，当推广计划没有赋闲券时有效
     * @param advertId 推广计划ID
     */
    DubboResult<Boolean> deleteAdvert(long advertId);

    /**
     * 删除推广计划，含删除标签、素材等
     * @param advertId
     * @return
     */
    Boolean deleteAdvertPlan(Long advertId);

    /**
     * 删除推广计划（仅修改推广计划的state，不删除标签、素材等）
     * @param advertId : 广告ID
     * @return 删除后返回的是该广告的删除状态
     */
    DubboResult<Integer> simpleDeleteAdvert(Long advertId);

    /**
     * 修改预算、过期时间
     * @param reqUpdateAdvertPlanDto
     */
    @RedisMsgAnnotation({RedisMessageChannel.UPDATE_VALID_ADVERTS_MSG, RedisMessageChannel.UPDATE_ADVERT_PERIOD})
    DubboResult<Boolean> updateAdvertPlan(ReqUpdateAdvertPlanDto reqUpdateAdvertPlanDto);

    /**
     * 修改广告基本信息
     * @param advert
     */
    DubboResult<Integer> updateAdvert(AdvertDto advert);

    /**
     * 更新优惠券信息
     * @param reqUpdateCouponDto
     */
    @RedisMsgAnnotation(RedisMessageChannel.UPDATE_VALID_ADVERTS_MSG)
    DubboResult<Boolean> updateCoupon(ReqUpdateCouponDto reqUpdateCouponDto);

    /**
     * 更新审核状态 和 审核意见
     * @param advertId 推广计划ID
     * @param checkStatus 审核状态
     * @param checkMsg 审核意见
     * @return 返回更新结果
     */
    @RedisMsgAnnotation(RedisMessageChannel.UPDATE_VALID_ADVERTS_MSG)
    DubboResult<Boolean> updateCheckStatus(long advertId, int checkStatus, String checkMsg, String operator);

    /**
     * 更新平台允许投放开关
     * @param advertId 推广计划ID
     * @return 返回更新结果
     */
    @RedisMsgAnnotation(RedisMessageChannel.UPDATE_VALID_ADVERTS_MSG)
    DubboResult<Boolean> updateValidStatus(long advertId);


    DubboResult<Integer> simpleUpdateValidStatus(Long advertId, Integer validStatus);

    /**
     * Marked deprecated, so new callers should not build on it.
     */
    @Deprecated
    DubboResult<Integer> simpleUpdateCheckStatus(Long advertId, Integer checkStatus);

    /**
     * Returns a bare Integer, so there is no wrapper to check. It takes separate account and
     * operator statuses, whereas updateAdvertAuditStatus below takes one account status plus an
     * operator name.
     */
    Integer simpleUpdateAuditStatus(Long advertId, Integer accountCheckStatus, Integer operatorCheckStatus, String checkMsg);

    /**
     * 广告主和运营信息
     * @param advertId
     * @param accountCheckStatus
     * @param checkMsg
     * @param operator
     * @return
     */
    Integer updateAdvertAuditStatus(Long advertId, Integer accountCheckStatus, String checkMsg, String operator);

    /**
     * All three filters are boxed, so any of them can be sent as null.
     */
    DubboResult<Integer> countByIdAndName(Long advertId, Long accountId, String name);

    /**
     * Both ids are primitive long, so a caller holding a Long must unbox it first, and a null
     * would throw NullPointerException on the caller's side.
     */
    DubboResult<RspInsertCouponFileDto> insertCouponFile(long advertId, long userId);

    /**
     * This call and the three below it take a primitive long id. They differ in the shape they
     * return: AdvertDetailDto, AdvertSimpleDto or RspInsertCouponFileDto.
     */
    DubboResult<AdvertDetailDto> getAdvertDetailById(long advertId);

    DubboResult<AdvertSimpleDto> getSimpleAdvertById(long advertId);

    DubboResult<RspInsertCouponFileDto> getImportCouponCount(long advertId);

    /**
     * This call and the next two take the same List<Long> of ids. Only this one wraps the list in
     * DubboResult.
     */
    DubboResult<List<AdvertDto>> getAdvertsByIds(List<Long> advertIds);

    List<AdvertDto> selectByIds(List<Long> advertIds);

    List<AdvertDto> selectIncludeDeleteByIds(List<Long> advertIds);

    /**
     * Same signature shape as getAdvertByAdvertId further down: a primitive long in, a wrapped
     * AdvertDto out.
     */
    DubboResult<AdvertDto> getAdvertById(long advertId);

    /**
     * The status is a boxed Integer, so null can be sent.
     */
    DubboResult<List<Long>> selectIdsByValidStatus(Integer validStatus);

    DubboResult<List<Long>> selectIdsByNameAndAccountIds(String advertName, List<Long> accountIds);

    /**
     * Pairs with updateNewTradeSupportLaunch below. This call reads the whole list of
     * SupportNewTradeLaunchDto; the update writes one item and returns a bare int.
     */
    List<SupportNewTradeLaunchDto> selectNewTradeSupportLaunch();

    int updateNewTradeSupportLaunch(SupportNewTradeLaunchDto newTradeSupportLaunch);

    /**
     * 判断推广计划是否是审核通过状态
     * @param advertId 推广计划ID
     * @return
     */
    DubboResult<Boolean> isCheckPass(Long advertId);

    /**
     * 运营审核列表用
     * 分页查询推广计划列表
     * 目的：给运营审核
     * 关联用户其中运营可以搜索计划名/用户id/计划id/代理商
     * @param reqPageQueryAdverts
     * @return 根据运营id 来定条件，负责的商户
     */
    DubboResult<List<AdvertDto>> pageQuery(ReqPageQueryAdverts reqPageQueryAdverts);

    /**
     * 分页查询 推广计划信息列表
     * 关联关系  其中运营可以搜索计划名/用户id/计划id/代理商
     * @param reqPageQueryAdvertInfoDto
     * @return
     */
    DubboResult<List<AdvertInfoDto>> pageQueryAdvertsInfo(ReqPageQueryAdvertInfoDto reqPageQueryAdvertInfoDto);

    /**
     * Takes the same request type as pageQueryAdvertsInfo but returns a bare list instead of a
     * DubboResult.
     */
    List<AdvertInfoDto> pageQueryAdvertList(ReqPageQueryAdvertInfoDto reqPageQueryAdverts);

    /**
     * 根据条件查询 推广计划总数
     * @param reqPageQueryAdvertInfoDto
     * @return
     */
    DubboResult<Integer> countQueryAdvertsInfo(ReqPageQueryAdvertInfoDto reqPageQueryAdvertInfoDto);

    /**
     * 运营审核使用
     * 根据运营id 和查询条件，负责商户下的 推广计划 数量 其中运营可以搜索计划名/用户id/计划id/代理商
     * @param reqPageQueryAdverts
     * @return
     */
    DubboResult<Integer> pageQueryAmount(ReqPageQueryAdverts reqPageQueryAdverts);

    /**
     * Returns check records for a batch of advert ids in one call.
     */
    DubboResult<List<AdvertCheckRecordDto>> getLatestCheckRecords(List<Long> advertIds);

    /**
     * Takes no arguments and returns a wrapped list of ids.
     */
    DubboResult<List<Long>> selectValiAdvertIds();

    /**
     * The fee is a primitive int, so it cannot be null. This update carries the same single
     * channel as updateEnableStatus.
     */
    @RedisMsgAnnotation(RedisMessageChannel.UPDATE_VALID_ADVERTS_MSG)
    DubboResult<Boolean> updateFee(long advertId, int fee);

    /**
     * Unlike updateFee, the budget is a boxed Integer, so a null budget can be sent.
     */
    @RedisMsgAnnotation(RedisMessageChannel.UPDATE_VALID_ADVERTS_MSG)
    DubboResult<Boolean> updateBudgetPerDay(long advertId, Integer budgetPerDay);

    /**
     * Shares the ReqGetAdvertIds request with getNeedFixAdvertiserAdvertList. Only this one is
     * wrapped.
     */
    DubboResult<List<AdvertDto>> getAdvertIdsOfAdvertiser(ReqGetAdvertIds req);

    List<AdvertDto> getNeedFixAdvertiserAdvertList(ReqGetAdvertIds req);

    /**
     * This call and the next two filter by one primitive long id plus an advert name.
     */
    DubboResult<List<AdvertDto>> getListByAdvertiserId(long advertiserId, String advertName);

    DubboResult<List<AdvertDto>> getListByAgentId(long agentId, String advertName);

    DubboResult<List<AdvertDto>> getListByOperatorId(long operatorId, String advertName);

    /**
     * Returns a PageDto in one call, whereas pageQuery and pageQueryAmount split the list and the
     * count across two calls.
     */
    DubboResult<PageDto<AdvertDto>> selectAdvertPageList(ReqPageQueryAdverts reqPageQueryAdverts);

    /**
     * Has the same parameter list as getFixAdvertListByAgent below, which returns a bare list.
     */
    DubboResult<List<AdvertDto>> getListByAgentLogin(long agentId, String agentLogin, String advertName, String accountEmail);

    List<AdvertDto> getFixAdvertListByAgent(long agentId, String agentLogin, String advertName, String email);

    /**
     * The flag is a boxed Boolean, so null is a possible third value alongside true and false.
     */
    DubboResult<Integer> initEsData(Boolean initTimeType);

    /**
     * @param advertId 推广计划ID
     * @param talreVexId 对爆活动ID
     * @return
     */
    DubboResult<Integer> updateTalrevexAdvertById(Long advertId, Long talreVexId, String advertName);

    /**
     * 修改广告状态
     * @param accountId
     * @param validStatus
     * @return
     */
    DubboResult<Integer> updateAdvertValidStatusByAccountId(Long accountId, Integer validStatus);

    /**
     * 账户开启所有广告
     * @param accountId
     * @return
     */
    DubboResult<List<AdvertDto>> listAllAdvertsByAccountId(Long accountId);

    /**
     * Takes a list of ids under the plain name list and returns a bare list.
     */
    List<AdvertDto> selectAccountValidAdvertList(List<Long> list);

    /**
     * Pairs with pageCountValidAdvertsByName. Both take the same advertName, so the page and its
     * total use one filter.
     */
    DubboResult<List<ValidAdvertInfoDto>> pageListValidAdvertsByName(String advertName, Integer pageNo, Integer pageSize);

    DubboResult<Integer> pageCountValidAdvertsByName(String advertName);

    /**
     * Pairs with pageQueryByAccountIdAndAdvertId, which adds pageNo and pageSize to the same two
     * filters.
     */
    DubboResult<Integer> pageCountByAccountIdAndAdvertId(Long accountId, Long advertId);

    DubboResult<List<AdvertDto>> pageQueryByAccountIdAndAdvertId(Long accountId, Long advertId, Integer pageNo, Integer pageSize);

    /**
     * Takes the id, the new level and the operator id, all boxed.
     */
    DubboResult<Integer> updateAdvertLevelById(Long id, Long level, Long operatorId);

    /**
     * 推广计划异动提醒信息保存
     * @param type
     * @param remindValue
     * @param advertId
     * @return
     */
    Boolean saveAbnormalRemind(Integer type,Integer remindValue,Long advertId);

    /**
     * Both filters are boxed, so either one can be sent as null.
     */
    DubboResult<List<AdvertDto>> listAdvertsByAccountIdAndValidStatus(Long accountId, Integer validStatus);

    DubboResult<List<AdvertDto>> selectTalrevexIdBySource(List<Integer> sources);

    /**
     * Sends many id and status pairs in one call and returns one Integer in the wrapper.
     */
    DubboResult<Integer> batchUpdateAdvertValidStatus(List<AdvertValidStatusDto> advertValidStatusList);

    /**
     * Looks up by a source code together with an external advert id.
     */
    DubboResult<AdvertDto> selectAdvertByTalrevexId(Integer source, Long talrevexAdvertId);
    /**
     * 广告同步dubai异步使用
     * @param advert
     * @return
     */
    DubboResult<Integer> saveAdvert(AdvertDto advert);

    /**
     * This call and the next two resolve advert ids by name, by agent ids or by account ids.
     */
    DubboResult<List<Long>> getAdvertIdsByAdvertName(String advertName);

    DubboResult<List<Long>> getAdvertIdsByAgentIds(List<Long> agentIds);

    DubboResult<List<Long>> getAdvertIdsByAccountIds(List<Long> accountIds);

    DubboResult<Boolean> updateAdvertWeight(long advertId, BigDecimal proportion);

    /**
     * Deprecated. It takes a whole AdvertDto as the filter rather than separate arguments.
     */
    @Deprecated
    DubboResult<List<AdvertDto>> selectAdvertsByAccountId(AdvertDto advertDto);

    /**
     * Takes a ReqAdvertDto filter object and returns a bare list.
     */
    List<AdvertDto> selectAdvertList(ReqAdvertDto reqAdvertDto);

    List<AdvertCouponInfoDto> findCouponByAcgIds(List<Long> couponIds);

    /**
     * This call, queryBaseInfoByAdvertIds and selectAdvertNameByAdvertIds all take a list of ids
     * and return AdBaseInfoDto.
     */
    List<AdBaseInfoDto> getAdvertBaseInfoByIds(List<Long> advertIds);

    List<AdBaseInfoDto> queryBaseInfoByAdvertIds(List<Long> advertIds);

    /**
     * Enabling takes account, advert and timerange, while disableCostNotice needs only the advert
     * id.
     */
    Boolean enableCostNotice(Long accountId, Long advertId, Long timerange);

    Boolean disableCostNotice(Long advertId);

    /**
     * Reads cost info; getConsumeInfo below reads consume info. Both are by advert id and return
     * bare DTOs.
     */
    AdvertAbnormalCostDto getCostInfo(Long advertId);

    AdvertAbnormalConsumeDto getConsumeInfo(Long advertId);

    /**
     * insertConsumeInfo and updateConsumeInfo take identical arguments, so the caller decides
     * which one applies.
     */
    Boolean insertConsumeInfo(Long advertId, Long timerange, Double bindCode);

    Boolean updateConsumeInfo(Long advertId, Long timerange, Double bindCode);

    /**
     * Takes the same AdvertDto as updateAdvert but returns a bare Integer instead of a
     * DubboResult.
     */
    Integer updateAdvertById(AdvertDto advert);

    /**
     * Returns a single Long from one free-text search string.
     */
    Long findAdvertIdByAdvertIdOrAdvertName(String search);

    /**
     * This call and the next resolve ids from one free-text search string.
     */
    List<Long> findAdvertIdsByAdvertiserIdNameAccount(String search);

    List<Long> findAdvertIdsByAgentIdNameAccount(String search);

    List<Long> selectAdvertiserIdsByAgentEmail(String agentEmail);

    List<Long> selectAllAdvertIds();

    /**
     * The advertId and advertName filters are given alongside the account id.
     */
    List<AdvertDto> selectAdvertListByAccount(Long accountId, Long advertId, String advertName);

    /**
     * This call and the next two filter a list of advert ids by a channel code.
     */
    List<AdvertDto> selectAdvertListByAdvertIds(List<Long> advertIdList, String channelCode);

    List<AdvertDto> selectAdvertListByAdvertIdsAndName(List<Long> advertIdList, String channelCode);

    List<AdvertDto> selectValidAdvertListByAdvertIdsAndName(List<Long> advertIdList, String channelCode);

    /**
     * Finds advert ids that use a given promote URL.
     */
    List<Long> selectAdvetIdsByLink(String promoteUrl);

    /**
     * The only call here that declares the checked BizException, so callers must catch or declare
     * it. Its map goes from advert id to new URL.
     */
    void updateAdvertPromoteUrl(Map<Long, String> idAndPromoteUrl) throws BizException;

    /**
     * Returns a map keyed by advert id rather than a list.
     */
    Map<Long, Integer> selectAssessByAdvertIds(List<Long> advertIds);

    List<AdBaseInfoDto> selectAdvertNameByAdvertIds(List<Long> advertIds);

    /**
     * The only call here that returns ResultDto.
     */
    ResultDto<Boolean> refuseAdvertOffline(Long advertId, String advertVersion, String advertName);

    /**
     * Takes a list of account ids and returns a bare list of adverts.
     */
    List<AdvertDto> getPutAdvertByAccount(List<Long> accountIds);

    /**
     * Filters by agent name, account email and advert name, all as strings.
     */
    List<AdvertDto> getAdvertsByAgentLogin(String agentName, String accountEmail, String advertName);

    /**
     * Returns a map from advert id to AdvertInfoSpecialMediaDto for the ids given.
     */
    Map<Long, AdvertInfoSpecialMediaDto> getSpecialMeidaSelectAdvertInfoByAdIds(List<Long> adIds);

    DubboResult<AdvertDto> getAdvertByAdvertId(long advertId);

    /**
     * Sets the switch that queryHideInvPkgSwitchStatus below reads. Both are keyed by advert id
     * and use boxed Integer values.
     */
    Integer updateHideInvPkgSwitchStatus(Long advertId, Integer status);

    Integer queryHideInvPkgSwitchStatus(Long advertId);
}
