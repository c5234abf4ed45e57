/*
 * Declares the remote contract for advert management: creating and deleting adverts, changing
 * their enable, check, audit and valid status, fees, budgets, weights and plans, and looking them
 * up by id, name, account, agent, source or page. Many results come wrapped in DubboResult while
 * others are returned bare, so each caller unwraps according to the method's own signature.
 * Several status, fee, budget, plan and coupon updates carry @RedisMsgAnnotation naming
 * RedisMessageChannel values, while the simple* updates and the by-account update carry none.
 * Several paged reads are paired with a count call that takes the same filters.
 */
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
import cn.com.talrevex.tuia.core.api.message.RedisMsgAnnotation;
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.tuia.advert.message.RedisMessageChannel;

import java.math.BigDecimal;
import java.util.List;

/**
 * Description: 广告后端管理服务接口
 */
@AdvancedFeignClient
public interface RemoteAdvertBackendService {

    /**
     * 创建广告，返回advertId
     * @param reqGetCreateAdvertDto
     * @return
     */
    DubboResult<Long> createAdvert(ReqGetCreateAdvertDto reqGetCreateAdvertDto);

    /**
     * 上传优惠券文件,返回taskId
     * @param advertId
     * @param path
     * @return
     */
    DubboResult<Long> uploadCouponCodeFile(String advertId, String path);

    /**
     * 更新营销状态，成功则返回true
     * @param advertId
     * @param enableStatus
     * @return
     */
    @RedisMsgAnnotation({RedisMessageChannel.UPDATE_VALID_ADVERTS_MSG, RedisMessageChannel.UPDATE_ADVERTS_MSG})
    DubboResult<Boolean> updateEnableStatus(long advertId, int enableStatus);

    /**
     * 设置为删除运营状态，成功返回true
     * @param advertId
     * @return
     */
    DubboResult<Boolean> deleteAdvert(long advertId);

    /**
     * Returns an Integer where deleteAdvert returns a Boolean, and takes a boxed Long, so the
     * contract lets a null id through.
     */
    DubboResult<Integer> simpleDeleteAdvert(Long advertId);
    /**
     * 广告投放渠道设置，成功返回true
     * {@link cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAdvertPlanDto}
     * @param request
     * @return
     */
    @RedisMsgAnnotation({RedisMessageChannel.UPDATE_VALID_ADVERTS_MSG, RedisMessageChannel.UPDATE_ADVERTS_MSG, RedisMessageChannel.UPDATE_ADVERT_PERIOD})
    DubboResult<Boolean> updateAdvertPlan(ReqUpdateAdvertPlanDto request);

    /**
     * 更新广告
     *
     * @param advertDto
     * @return
     */
    DubboResult<Integer> updateAdvert(AdvertDto advertDto);

    /**
     * 修改兑吧优惠券
     * @param reqUpdateCouponDto	{@link cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateCouponDto}
     * @return
     */
    @RedisMsgAnnotation({RedisMessageChannel.UPDATE_ADVERTS_MSG, RedisMessageChannel.UPDATE_VALID_ADVERTS_MSG})
    DubboResult<Boolean> updateCoupon(ReqUpdateCouponDto reqUpdateCouponDto);

    //审核状态 0:通过 -1 未通过 1：审核中
    @RedisMsgAnnotation({RedisMessageChannel.UPDATE_ADVERTS_MSG, RedisMessageChannel.UPDATE_VALID_ADVERTS_MSG})
    DubboResult<Boolean> updateCheckStatus(long advertId, int checkStatus, String checkReason, String advertiserName);

    /**
     * Only the advert id is passed, so the caller can't choose the new valid status here, unlike
     * simpleUpdateValidStatus below.
     */
    @RedisMsgAnnotation({RedisMessageChannel.UPDATE_ADVERTS_MSG, RedisMessageChannel.UPDATE_VALID_ADVERTS_MSG})
    DubboResult<Boolean> updateValidStatus(long advertId);

    DubboResult<Integer> simpleUpdateValidStatus(Long advertId, Integer validStatus);

    /**
     * Deprecated, so call sites get compiler warnings; unlike updateCheckStatus it takes no reason
     * or advertiser name and names no channels.
     */
    @Deprecated
    DubboResult<Integer> simpleUpdateCheckStatus(Long advertId, Integer checkStatus);

    /**
     * 更新审核状态
     *
     * @param advertId
     * @param auditStatus
     * @param operatorId
     * @return 影响行数
     */
    Integer simpleUpdateAuditStatus(Long advertId, Integer auditStatus, Integer operatorId);

    /**
     * Returns a bare Integer rather than a DubboResult, and takes a reason string where
     * simpleUpdateAuditStatus takes an operator id.
     */
    Integer updateAdvertAuditStatus(Long advertId, Integer auditStatus, String reason);

    DubboResult<Integer> countByIdAndName(Long advertId, Long roleId, String advertName);

    /**
     * Shares its result type with getImportCouponCount, so an insert and a later count read come
     * back in the same shape.
     */
    DubboResult<RspInsertCouponFileDto> insertCouponFile(long advertId, long couponFileId);

    /**
     * A primitive long id means null can't be passed; the result is the detail DTO rather than the
     * AdvertDto from getAdvertById.
     */
    DubboResult<AdvertDetailDto> getAdvertDetailById(long advertId);

    DubboResult<RspInsertCouponFileDto> getImportCouponCount(long advertId);

    DubboResult<List<AdvertDto>> getAdvertsByIds(List<Long> advertIds);

    DubboResult<AdvertDto> getAdvertById(long advertId);

    /**
     * 根据有效状态获取广告的id
     * @param validStatus
     * @return
     */
    DubboResult<List<Long>> selectIdsByValidStatus(Integer validStatus);

    /**
     * 根据条件检索广告ID[#DubboResult]
     */
    DubboResult<List<Long>> selectIdsByNameAndAccountIds(String keyWord, List<Long> list);

    /**
     * 审核是否通过[#DubboResult]
     */
    DubboResult<Boolean> isCheckPass(Long advertId);

    /**
     * 翻页查询广告信息
     * {@link cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAdverts}
     * @param request
     * @return
     */
    DubboResult<List<AdvertDto>> pageQuery(ReqPageQueryAdverts request);

    /**
     * 广告投放页
     *
     * @param reqPageQueryAdvertInfoDto
     * @return
     */
    DubboResult<List<AdvertInfoDto>> pageQueryAdvertsInfo(ReqPageQueryAdvertInfoDto reqPageQueryAdvertInfoDto);

    /**
     * Takes the same request as pageQueryAdvertsInfo but returns a bare list, with no DubboResult
     * wrapper.
     */
    List<AdvertInfoDto> pageQueryAdvertList(ReqPageQueryAdvertInfoDto reqPageQueryAdvertInfoDto);

    /**
     * Pass the same request object used for pageQueryAdvertsInfo so the total matches the pages
     * being shown.
     */
    DubboResult<Integer> countQueryAdvertsInfo(ReqPageQueryAdvertInfoDto reqPageQueryAdvertInfoDto);

    /**
     * Count partner of pageQuery; it takes the same ReqPageQueryAdverts, so the filters must match
     * for the total to agree.
     */
    DubboResult<Integer> pageQueryAmount(ReqPageQueryAdverts request);

    DubboResult<List<AdvertCheckRecordDto>> getLatestCheckRecords(List<Long> advertIds);

    /**
     * Takes no argument, unlike selectIdsByValidStatus, which takes the status to filter on.
     */
    DubboResult<List<Long>> selectValiAdvertIds();

    /**
     * The fee is a primitive int, so it can't be null, and the call names both advert update
     * channels.
     */
    @RedisMsgAnnotation({RedisMessageChannel.UPDATE_ADVERTS_MSG, RedisMessageChannel.UPDATE_VALID_ADVERTS_MSG})
    DubboResult<Boolean> updateFee(long advertId, int fee);

    /**
     * The budget is a boxed Integer, so unlike updateFee the contract lets a null budget through.
     */
    @RedisMsgAnnotation({RedisMessageChannel.UPDATE_ADVERTS_MSG, RedisMessageChannel.UPDATE_VALID_ADVERTS_MSG})
    DubboResult<Boolean> updateBudgetPerDay(long advertId, Integer budget);

    DubboResult<List<AdvertDto>> getAdvertIdsOfAdvertiser(ReqGetAdvertIds reqGetAdvertIds);

    DubboResult<List<AdvertDto>> getListByAdvertiserId(long advertisterId, String keyWord);

    DubboResult<List<AdvertDto>> getListByAgentId(long id, String keyWord);

    DubboResult<List<AdvertDto>> getListByOperatorId(long operatorId, String keyWord);

    /**
     * Returns a PageDto, so a single call serves the page without a separate count call.
     */
    DubboResult<PageDto<AdvertDto>> selectAdvertPageList(ReqPageQueryAdverts reqPageQueryAdverts);

    /**
     * 根据代理商id，获取这个代理商名下所有广告信息
     * @param agentId
     * @param keyWord
     * @param inputEmail
     * @param exportType 1 发送邮箱 2 下载本地
     * @return
     */
    DubboResult<List<AdvertDto>> getListByAgentLogin(long agentId, String keyWord, String inputEmail,String exportType);

    /**
     * A boxed Boolean, so null can reach the remote side as well as true or false.
     */
    DubboResult<Integer> initEsData(Boolean realTime);

    /**
     * 参加排期的广告和兑吧广告关联
     * @param id
     * @param talrevexAdvertId
     * @param eventNo
     * @return
     */
    DubboResult<Integer> updateTalrevexAdvertById(Long id, Long talrevexAdvertId,String eventNo);

    /**
     * 根据目标账户，批量更新广告有效状态
     *
     * @param accountId
     * @param validStatus
     * @return
     */
    DubboResult<Integer> updateAdvertValidStatusByAccountId(Long accountId, Integer validStatus);

    /**
     * 根据目标账户Id获取所有广告
     *
     * @param accountId
     * @return
     */
    DubboResult<List<AdvertDto>> listAllAdvertsByAccountId(Long accountId);

    /**
     * 根据名称分页检索有效广告信息[#DubboResult]
     */
    DubboResult<List<ValidAdvertInfoDto>> pageListValidAdvertsByName(String keyword, Integer pageNo, Integer pageSize);

    /**
     * 统计总记录数
     * @param keyword
     * @return
     */
    DubboResult<Integer> pageCountValidAdvertsByName(String keyword);

    /**
     * 根据代理商和广告id查询记录数
     * @param agentId
     * @param advertId
     * @return
     */
    DubboResult<Integer> pageCountByAccountIdAndAdvertId(Long agentId,Long advertId);

    /**
     * 根据代理商和广告id分页查询
     * @param agentId
     * @param advertId
     * @param pageNo
     * @param pageSize
     * @return
     */
    DubboResult<List<AdvertDto>> pageQueryByAccountIdAndAdvertId(Long agentId,Long advertId,Integer pageNo,Integer pageSize);

    /**
     * 根据广告ID更新（设置）推啊广告等级
     * @param advertId
     * @param advertLevelId
     * @param operatorId
     * @return
     */
    DubboResult<Integer> updateAdvertLevelById(Long advertId,Long advertLevelId,Long operatorId);


    /**
     * 更新广告预警配置
     * @param abnormalConsume
     * @param abnormalCost
     * @param advertId
     * @return
     */
    Boolean saveAbnormalRemind(Integer abnormalConsume, Integer abnormalCost,Long advertId);


    /**
     * 根据账户ID和投放状态，查询广告
     * @param accountId
     * @param validStatus
     * @return
     */
    DubboResult<List<AdvertDto>> listAdvertsByAccountIdAndValidStatus(Long accountId, Integer validStatus);

    DubboResult<List<AdvertDto>> selectTalrevexIdBySource(List<Integer> sourceList);

    /**
     * Sends many per-advert statuses in one call, where updateAdvertValidStatusByAccountId sets a
     * single status for a whole account.
     */
    DubboResult<Integer> batchUpdateAdvertValidStatus(List<AdvertValidStatusDto> advertValidStatusDtos);

    /**
     * Looks up a single advert by the same Integer source codes that selectTalrevexIdBySource
     * filters on, together with an order id.
     */
    DubboResult<AdvertDto> selectAdvertByTalrevexId(Integer source, Long orderId);

    /**
     * Returns its Integer inside a DubboResult, while updateAdvertById returns a bare Integer for
     * the same AdvertDto type.
     */
    DubboResult<Integer> saveAdvert(AdvertDto advert);

    /**
     * 根据广告名称查广告id
     * @param advertName
     * @return
     */
    DubboResult<List<Long>> getAdvertIdsByAdvertName(String advertName);
    DubboResult<List<Long>> getAdvertIdsByAgentIds(List<Long> accountIds);
    DubboResult<List<Long>> getAdvertIdsByAccountIds(List<Long> advertiserIds);
    /**
     * BigDecimal keeps the weight as an exact decimal, so a value such as 0.1 isn't rounded the
     * way a double would round it.
     */
    DubboResult<Boolean> updateAdvertWeight(long advertId, BigDecimal advertWeight);

    /**
     * Deprecated; it takes a whole AdvertDto as the filter instead of a bare account id.
     */
    @Deprecated
    DubboResult<List<AdvertDto>> selectAdvertsByAccountId(AdvertDto advertDto);

    /**
     * The only method here that declares a checked Exception, so each caller must catch or rethrow
     * it.
     */
    List<AdvertDto> selectAdvertList(ReqAdvertDto reqAdvertDto) throws Exception;

    List<AdvertCouponInfoDto> findCouponByAcgIds(List<Long> acgIds);

    /**
     * Takes a list of advert ids and returns the same AdBaseInfoDto shape as
     * queryBaseInfoByAdvertIds.
     */
    List<AdBaseInfoDto> getAdvertBaseInfoByIds(List<Long> advertIdList);

    /**
     * 根据advertId获取广告基本信息
     * @param advertIds advertIds数组
     * @return 广告基本信息（id,name,onlineTime, priceType）
     */
    List<AdBaseInfoDto> queryBaseInfoByAdvertIds(List<Long> advertIds);

    /**
     * 开启广告预算/消耗通知
     * @param advertId 广告id
     * @param accountId 广告主账户id
     * @param budgetAbnormal 广告预算/消耗异常临界值
     * @return true:成功
     */
    Boolean enableCostNotice(Long advertId, Long accountId, Long budgetAbnormal);

    /**
     * 关闭指定广告的广告预算/消耗通知
     * @param advertId 广告id
     * @return true:成功
     */
    Boolean disableCostNotice(Long advertId);

    /**
     * 获取广告预算/消耗通知信息
     * @param advertId 广告id
     * @return 广告预算/消耗通知信息
     */
    AdvertAbnormalCostDto getCostInfo(Long advertId);

    /**
     * 获取广告异常消耗信息
     * @param advertId 广告id
     * @return 广告异常消耗信息
     */
    AdvertAbnormalConsumeDto getConsumeInfo(Long advertId);

    /**
     * The threshold is a Double here but a Long in enableCostNotice, so the consume and cost
     * thresholds are typed differently.
     */
    Boolean insertConsumeInfo(Long advertId,Long accountId,Double budgetAbnormal);

    /**
     * Takes exactly the same arguments as insertConsumeInfo.
     */
    Boolean updateConsumeInfo(Long advertId,Long accountId,Double budgetAbnormal);

    /**
     * Returns a bare Integer, where updateAdvert returns a DubboResult for the same AdvertDto
     * type.
     */
    Integer updateAdvertById(AdvertDto advertDto);

    /**
     * One string may hold either an advert id or an advert name, and a single Long comes back.
     */
    Long findAdvertIdByAdvertIdOrAdvertName(String advertIdOrName);
    /**
     * A free-text name-or-account string comes in and a list of advert ids comes back.
     */
    List<Long> findAdvertIdsByAdvertiserIdNameAccount(String nameOrAccount);
    List<Long> findAdvertIdsByAgentIdNameAccount(String nameOrAccount);
    List<Long> selectAdvertiserIdsByAgentEmail(String nameOrAccount);
    /**
     * Takes no filter and returns the full id list in one response.
     */
    List<Long> selectAllAdvertIds();
}
