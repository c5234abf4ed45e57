/*
 * Declares the remote contract for advert back-office work: creating, updating, deleting and
 * enabling adverts, changing audit, check and valid status, handling coupon files, fees, budgets
 * and weights, and querying adverts by id, name, advertiser, agent or operator. It is marked
 * @AdvancedFeignClient with no method bodies, so these signatures are the full contract. Several
 * operations have both a full form and a simple form, and each simple one answers with an Integer,
 * either inside DubboResult or bare. Paged reads pair a list call with a count call on the same
 * request object, and a group of cost and consume methods manages per-advert spending alerts.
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
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.math.BigDecimal;
import java.util.List;

/**
 * 广告后台接口
 */
@AdvancedFeignClient
public interface RemoteAdvertBackendService {

    /**
     * 创建广告
     * @param req
     * @return
     */
    DubboResult<Long> createAdvert(ReqGetCreateAdvertDto req);

    DubboResult<Long> uploadCouponCodeFile(String key, String name);

    /**
     * advertId and enableStatus are primitives, so neither can be null at the call site.
     */
    DubboResult<Boolean> updateEnableStatus(long advertId, int enableStatus);

    DubboResult<Boolean> deleteAdvert(long advertId);

    /**
     * Unlike deleteAdvert, which takes a primitive id and answers with a Boolean, this takes a
     * boxed Long and answers with an Integer.
     */
    DubboResult<Integer> simpleDeleteAdvert(Long id);

    /**
     * 更新广告版位及排期信息
     * @param dto
     * @return
     */
    DubboResult<Boolean> updateAdvertPlan(ReqUpdateAdvertPlanDto dto);

    /**
     * Takes a whole AdvertDto and answers with an Integer, where updateAdvertPlan takes a plan
     * request and answers with a Boolean.
     */
    DubboResult<Integer> updateAdvert(AdvertDto dto);

    DubboResult<Boolean> updateCoupon(ReqUpdateCouponDto reqUpdateCouponDto);
    /**
     * advertId and status are primitives here, while the simple status updates below take a boxed
     * Long and Integer.
     */
    DubboResult<Boolean> updateCheckStatus(long advertId, int status, String remark, String checkUser);
    /**
     * Takes only the advert id and no target status, unlike simpleUpdateValidStatus, which is
     * given the new value.
     */
    DubboResult<Boolean> updateValidStatus(long advertId);
    /**
     * 仅更新有效状态
     * @param advertId
     * @param validStatus
     * @return
     */
    DubboResult<Integer> simpleUpdateValidStatus(Long advertId, Integer validStatus);

    /**
     * 仅更新状态,
     * @param advertId
     * @param checkStatus
     * @return
     */
    @Deprecated
    DubboResult<Integer> simpleUpdateCheckStatus(Long advertId, Integer checkStatus);

    /**
     * 更新广告审核状态
     * @param advertId 广告id
     * @param newAuditStatus 审核状态变更
     * @param originalAuditStatus 审核状态原状态
     * @return 影响行数
     */
    Integer simpleUpdateAuditStatus(Long advertId, Integer newAuditStatus, Integer originalAuditStatus);

    /**
     * 更新广告审核状态
     * @param advertId 广告Id
     * @param newAuditStatus 审核状态变更
     * @param remark 原因备注
     * @return 影响行数
     */
    Integer updateAdvertAuditStatus(Long advertId, Integer newAuditStatus, String remark);

    /**
     * 通过id、广告主id、name查询广告是否存在
     * @param id 广告Id
     * @param accountId 广告主Id
     * @param name 广告名称
     * @return
     */
    DubboResult<Integer> countByIdAndName(Long id, Long accountId, String name);

    /**
     * 更新广告的优惠券文件CouponFile表
     * @param key
     * @param value
     * @return
     */
    DubboResult<RspInsertCouponFileDto> insertCouponFile(long key, long value);
    /**
     * advertId is a primitive long, so a nullable Long must be checked before this call.
     */
    DubboResult<AdvertDetailDto> getAdvertDetailById(long advertId);

    /**
     * 获取优惠券导入记录
     * @param advertId 广告id
     * @return
     */
    DubboResult<RspInsertCouponFileDto> getImportCouponCount(long advertId);
    DubboResult<List<AdvertDto>> getAdvertsByIds(List<Long> ids);
    /**
     * Returns one AdvertDto for a primitive id, where getAdvertsByIds takes a list and returns a
     * list.
     */
    DubboResult<AdvertDto> getAdvertById(long id);
    /**
     * validStatus is a boxed Integer, so null can be passed as well as a status value.
     */
    DubboResult<List<Long>> selectIdsByValidStatus(Integer validStatus);
    DubboResult<List<Long>> selectIdsByNameAndAccountIds(String queryString, List<Long> ids);
    DubboResult<Boolean> isCheckPass(Long advertId);

    /**
     * Returns only the rows; pageQueryAmount takes the same ReqPageQueryAdverts to give the total,
     * and selectAdvertPageList returns its rows inside a PageDto.
     */
    DubboResult<List<AdvertDto>> pageQuery(ReqPageQueryAdverts req);




    DubboResult<List<AdvertInfoDto>> pageQueryAdvertsInfo(ReqPageQueryAdvertInfoDto req);
    /**
     * Count partner of pageQueryAdvertsInfo for the same request.
     */
    DubboResult<Integer> countQueryAdvertsInfo(ReqPageQueryAdvertInfoDto req);
    /**
     * The public modifier is implicit on interface methods, so it changes nothing.
     */
    public DubboResult<Integer> pageQueryAmount(ReqPageQueryAdverts req);


    DubboResult<List<AdvertCheckRecordDto>> getLatestCheckRecords(List<Long> ids);

    DubboResult<List<Long>> selectValiAdvertIds();

    /**
     * fee is a primitive int and cannot be null, unlike budgetPerDay in updateBudgetPerDay, which
     * is a boxed Integer.
     */
    DubboResult<Boolean> updateFee(long advertId, int fee);

    DubboResult<Boolean> updateBudgetPerDay(long id, Integer budgetPerDay);

    /**
     * Takes a ReqGetAdvertIds request but returns full AdvertDto rows, not bare ids.
     */
    DubboResult<List<AdvertDto>> getAdvertIdsOfAdvertiser(ReqGetAdvertIds advertIds);

    DubboResult<List<AdvertDto>> getListByAdvertiserId(long advertiserId, String name);

    DubboResult<List<AdvertDto>> getListByAgentId(long agentId, String name);

    /**
     * getListByAdvertiserId, getListByAgentId and this method share one shape: a primitive owner
     * id plus a name string, returning a list of AdvertDto.
     */
    DubboResult<List<AdvertDto>> getListByOperatorId(long operatorId, String name);

    DubboResult<PageDto<AdvertDto>> selectAdvertPageList(ReqPageQueryAdverts reqPageQueryAdverts);

    /**
     * Takes agentId, then keyWord, name and sortTips as three Strings that are told apart only by
     * position.
     */
    DubboResult<List<AdvertDto>> getListByAgentLogin(long agentId, String keyWord, String name, String sortTips);

    /**
     * isOverWrite is a boxed Boolean, so null can be passed as well as true or false.
     */
    DubboResult<Integer> initEsData(Boolean isOverWrite);

    DubboResult<Integer> updateTalrevexAdvertById(Long advertId, Long appId, String singleUrl);

    DubboResult<Integer> updateAdvertValidStatusByAccountId(Long accountId, Integer validStatus);

    DubboResult<List<AdvertDto>> listAllAdvertsByAccountId(Long id);

    DubboResult<List<ValidAdvertInfoDto>> pageListValidAdvertsByName(String name, Integer startIndex, Integer pageSize);

    /**
     * Count partner of pageListValidAdvertsByName; there, startIndex and pageSize pick one page
     * out of the rows this call counts.
     */
    DubboResult<Integer> pageCountValidAdvertsByName(String name);

    DubboResult<Integer> pageCountByAccountIdAndAdvertId(Long sn, Long id);

    /**
     * Paged form of pageCountByAccountIdAndAdvertId, with the same sn and id followed by
     * startIndex and pageSize.
     */
    DubboResult<List<AdvertDto>> pageQueryByAccountIdAndAdvertId(Long sn, Long id, Integer startIndex, Integer pageSize);

    DubboResult<Integer> updateAdvertLevelById(Long advertId, Long advertLevel, Long sessionstatus);

    /**
     * Returns a bare Boolean, not a DubboResult.
     */
    Boolean saveAbnormalRemind(Integer type, Integer status, Long accountId);

    /**
     * 根据广告主ID和有效状态查询广告信息
     * @param accountId
     * @param validStatus
     * @return
     */
    DubboResult<List<AdvertDto>> listAdvertsByAccountIdAndValidStatus(Long accountId, Integer validStatus);

    /**
     * 根据类型数组查询多盟来源广告信息
     * @param sources
     * @return
     */
    DubboResult<List<AdvertDto>> selectTalrevexIdBySource(List<Integer> sources);

    /**
     * 批量修改多盟来源广告信息
     * @param advertValidStatus
     * @return
     */
    DubboResult<Integer> batchUpdateAdvertValidStatus(List<AdvertValidStatusDto> advertValidStatus);

    /**
     * source comes before talrevexAdvertId.
     */
    DubboResult<AdvertDto> selectAdvertByTalrevexId(Integer source, Long talrevexAdvertId);

    /**
     * 保存多盟广告信息
     * @param advert
     * @return
     */
    DubboResult<Integer> saveAdvert(AdvertDto advert);

    DubboResult<List<Long>> getAdvertIdsByAdvertName(String advertName1);

    DubboResult<List<Long>> getAdvertIdsByAgentIds(List<Long> agentIds);

    /**
     * getAdvertIdsByAdvertName, getAdvertIdsByAgentIds and this method each turn a filter into a
     * list of advert ids, the same type getAdvertsByIds takes.
     */
    DubboResult<List<Long>> getAdvertIdsByAccountIds(List<Long> accountIds);

    /**
     * 修改广告权重
     * @param id 广告id
     * @param weightRadio 广告权重比例
     * @return
     */
    DubboResult<Boolean> updateAdvertWeight(long id, BigDecimal weightRadio);

    @Deprecated
    DubboResult<List<AdvertDto>> selectAdvertsByAccountId(AdvertDto adver);

    /**
     * Declares throws Exception, unlike the other methods here, so callers must catch or rethrow a
     * checked exception.
     */
    List<AdvertDto> selectAdvertList(ReqAdvertDto advert) throws Exception;

    List<AdvertCouponInfoDto> findCouponByAcgIds(List<Long> acgids);

    List<AdBaseInfoDto> queryBaseInfoByAdvertIds(List<Long> advertIds);

    //广告费用异常预警:包括消耗、曝光消耗
    /**
     * 广告费用异常预警:消耗 ==> 开启广告费用提醒
     * @param advertId
     * @param accountId
     * @param threshold
     * @return
     */
    Boolean enableCostNotice(Long advertId, Long accountId, Long threshold);

    /**
     * 广告费用异常预警:消耗 ==> 关闭广告费模式提醒
     * @param advertId
     * @return
     */
    Boolean disableCostNotice(Long advertId);

    /**
     * 广告费用异常预警:消耗 ==> 获取cost信息
     * @param advertId
     * @return
     */
    AdvertAbnormalCostDto getCostInfo(Long advertId);

    /**
     * 广告费用异常预警:曝光消耗 ==> 获取consume信息
     * @param advertId
     */
    AdvertAbnormalConsumeDto getConsumeInfo(Long advertId);

    /**
     * 插入曝光消耗
     * @param advertId
     * @param accountId
     * @param dailyAmount
     * @return
     */
    Boolean insertConsumeInfo(Long advertId, Long accountId, Double dailyAmount);

    /**
     * 更新曝光消耗
     * @param advertId
     * @param accountId
     * @param dailyAmount
     * @return
     */
    Boolean updateConsumeInfo(Long advertId, Long accountId, Double dailyAmount);

    /**
     * Takes a whole AdvertDto, passed under the name accountId, and returns a bare Integer, where
     * updateAdvert takes the same type but wraps its Integer in DubboResult.
     */
    Integer updateAdvertById(AdvertDto accountId);

    /**
     * Turns one query string into a single Long, where the finders after it return lists.
     */
    Long findAdvertIdByAdvertIdOrAdvertName(String query);

    List<Long> findAdvertIdsByAdvertiserIdNameAccount(String advertiserQuery);

    /**
     * findAdvertIdsByAdvertiserIdNameAccount and this method each take one free-form query string
     * and return a list of advert ids.
     */
    List<Long> findAdvertIdsByAgentIdNameAccount(String agentQuery);
}
