package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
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

/**
 * Most methods return a DubboResult, but many near the end return bare values, so callers must
 * handle both forms. Only some writing methods carry RedisMsgAnnotation. updateAdvertPlan alone
 * also names UPDATE_ADVERT_PERIOD, while updateAdvert, simpleUpdateValidStatus, saveAdvert and
 * updateAdvertById carry none.
 */
@AdvancedFeignClient
public interface RemoteAdvertBackendService {

    /**
     * 创建一条数据
     *
     * @param reqGetCreateAdvertDto
     * @return
     */

    DubboResult<Long> createAdvert(ReqGetCreateAdvertDto reqGetCreateAdvertDto);

    /**
     * 上传附件
     *
     * @param filePath         附件路径
     * @param originalFilename 附件名字
     * @return
     */

    DubboResult<Long> uploadCouponCodeFile(String filePath, String originalFilename);


    /**
     * 更新enableStatus
     * <p>
     * 操作成功返回true
     *
     * @param advertId     advertId
     * @param enableStatus enableStatus
     * @return
     */
    @RedisMsgAnnotation({RedisMessageChannel.UPDATE_VALID_ADVERTS_MSG, RedisMessageChannel.UPDATE_ADVERTS_MSG})
    DubboResult<Boolean> updateEnableStatus(long advertId, int enableStatus);

    /**
     * 删除广告
     *
     * @param advertId
     * @return
     */
    DubboResult<Boolean> deleteAdvert(long advertId);

    /**
     * 物理删除广告
     *
     * @param advertId
     * @return 删除的条数
     */
    DubboResult<Integer> simpleDeleteAdvert(Long advertId);

    /**
     * 更新广告计划
     *
     * @param reqUpdateAdvertPlanDto
     * @return
     */
    @RedisMsgAnnotation({RedisMessageChannel.UPDATE_VALID_ADVERTS_MSG, RedisMessageChannel.UPDATE_ADVERTS_MSG, RedisMessageChannel.UPDATE_ADVERT_PERIOD})
    DubboResult<Boolean> updateAdvertPlan(ReqUpdateAdvertPlanDto reqUpdateAdvertPlanDto);


    /**
     * UpdateByPrimaryKeySelective 请注意更新审核状态请使用 {@link #updateAdvertAuditStatus(Long, Integer, String, String)}
     *
     * @param advert
     * @return
     */
    DubboResult<Integer> updateAdvert(AdvertDto advert);

    /**
     * 更新优惠券
     * <p>
     * 	<p>修改所有信息,不用传全优惠券</p>
     * 	<p>修改出的消息,男女,性别,v任意一个满足即可</p>
     * 1.广告属性为"执行中"的只能修改可见地域
     * 2.广告状态为"新增"和"审核不通过"一样
     * 3.广告状态为"审核中"和"已结束"不可修改
     *
     *
     * @param reqUpdateCouponDto
     * @return
     */
    @RedisMsgAnnotation({RedisMessageChannel.UPDATE_ADVERTS_MSG, RedisMessageChannel.UPDATE_VALID_ADVERTS_MSG})
    DubboResult<Boolean> updateCoupon(ReqUpdateCouponDto reqUpdateCouponDto);

    /**
     * 设置审核状态
     *
     * @param auditStatus 审核状态
     * @param checkUser   审核人
     * @param checkRemark 拒绝理由
     * @return
     */
    @RedisMsgAnnotation({RedisMessageChannel.UPDATE_ADVERTS_MSG, RedisMessageChannel.UPDATE_VALID_ADVERTS_MSG})
    DubboResult<Boolean> updateCheckStatus(long advertId, int auditStatus, String checkUser, String checkRemark);


    /**
     * 广告到投放时间开始投放,到截止时间暂停投放
     *
     * @param advertId
     * @return
     */
    @RedisMsgAnnotation({RedisMessageChannel.UPDATE_ADVERTS_MSG, RedisMessageChannel.UPDATE_VALID_ADVERTS_MSG})
    DubboResult<Boolean> updateValidStatus(long advertId);


    /**
     * 更新广告自身的投放状态，maybe you want to call is method: {@link #updateValidStatus(long)}
     *
     * @param advertId    广告id
     * @param validStatus 投放状态
     * @return
     */
    DubboResult<Integer> simpleUpdateValidStatus(Long advertId, Integer validStatus);

    /**
     * Deprecated in favour of simpleUpdateAuditStatus, which also takes an audit type and a
     * remark. This one returns a DubboResult, the replacement a bare Integer.
     */
    @Deprecated //建议使用 simpleUpdateAuditStatus
    DubboResult<Integer> simpleUpdateCheckStatus(Long advertId, Integer checkStatus);

    Integer simpleUpdateAuditStatus(Long advertId, Integer auditStatus, Integer auditType, String auditRemark);

    /**
     * This is the method the updateAdvert Javadoc points to for audit state changes. It takes the
     * auditing user, where simpleUpdateAuditStatus takes an audit type.
     */
    Integer updateAdvertAuditStatus(Long advertId, Integer auditStatus, String auditUser, String auditRemark);

    /**
     * 根据账号ID和广告名称查询广告数量
     *
     * @param advertId
     * @param accountId
     * @param advertName
     * @return
     */
    DubboResult<Integer> countByIdAndName(Long advertId, Long accountId, String advertName);

    /**
     * 插入优惠券信息
     *
     * @param advertId
     * @param cnt
     * @return
     */
    DubboResult<RspInsertCouponFileDto> insertCouponFile(long advertId, long cnt);


    /**
     * 根据广告id获取广告详情
     *
     * @param advertId
     * @return
     */

    DubboResult<AdvertDetailDto> getAdvertDetailById(long advertId);

    /**
     * Shares the RspInsertCouponFileDto result type with insertCouponFile but takes only the
     * advert id, with no count.
     */
    DubboResult<RspInsertCouponFileDto> getImportCouponCount(long advertId);


    /**
     * 根据广告id集合获取广告列表
     *
     * @param advertIdList
     * @return
     */
    DubboResult<List<AdvertDto>> getAdvertsByIds(List<Long> advertIdList);


    /**
     * 根据id获取广告
     *
     * @param advertId
     * @return
     */
    DubboResult<AdvertDto> getAdvertById(long advertId);

    /**
     * 根据广告状态获取广告id列表
     *
     * @param validStatus 广告状态
     * @return 广告id列表
     */
    DubboResult<List<Long>> selectIdsByValidStatus(Integer validStatus);

    /**
     * 根据账号id和广告名获取广告id列表
     * 在accountIds得到满足条件的广告
     *
     * @param accountIds
     * @return
     */
    DubboResult<List<Long>> selectIdsByNameAndAccountIds(String advertName, List<Long> accountIds);


    /**
     * 查询新交易下新增任务目前支持的情况, 以及每个设定限制值
     *
     * @return
     */

    List<SupportNewTradeLaunchDto> selectNewTradeSupportLaunch();

    /**
     * 更新新交易下新增任务的支持情况及限制设定值
     *
     * @param newTradeLaunchLimt
     * @return
     */
    int updateNewTradeSupportLaunch(SupportNewTradeLaunchDto newTradeLaunchLimt);

    /**
     * 判断广告审核是否通过
     *
     * @param advertId 广告id
     * @return true,审核通过, false审核未通过
     */
    DubboResult<Boolean> isCheckPass(Long advertId);

    /**
     * 分页查询广告信息
     *
     * @param query 查询条件
     * @return 广告信息
     */
    DubboResult<List<AdvertDto>> pageQuery(ReqPageQueryAdverts query);

    /**
     * 分页查询出广告信息
     *
     * @param query
     * @return
     */
    DubboResult<List<AdvertInfoDto>> pageQueryAdvertsInfo(ReqPageQueryAdvertInfoDto query);

    /**
     * Takes the same query type as pageQueryAdvertsInfo and countQueryAdvertsInfo, but returns the
     * list without a DubboResult wrapper.
     */
    List<AdvertInfoDto> pageQueryAdvertList(ReqPageQueryAdvertInfoDto query);


    /**
     * 分页查询出广告信息总条数
     *
     * @param query
     * @return
     */
    DubboResult<Integer> countQueryAdvertsInfo(ReqPageQueryAdvertInfoDto query);


    /**
     * 分页查询总条数
     *
     * @param query 查询条件
     * @return 查询条数
     */
    DubboResult<Integer> pageQueryAmount(ReqPageQueryAdverts query);


    /**
     * 获取此广告最近一次的审核记录
     *
     * @param advertIdsList
     * @return
     */
    DubboResult<List<AdvertCheckRecordDto>> getLatestCheckRecords(List<Long> advertIdsList);


    /**
     * 查询有效的广告id
     *
     * @return
     */
    DubboResult<List<Long>> selectValiAdvertIds();


    /**
     * 查询需要重新推算出价的广告
     *
     * @return
     */
    List<AdvertDto> queryNeedFixAdvertList();


    /**
     * 更新广告投放金额
     *
     * @param advertId
     * @param fee
     * @return
     */
    @RedisMsgAnnotation({RedisMessageChannel.UPDATE_ADVERTS_MSG, RedisMessageChannel.UPDATE_VALID_ADVERTS_MSG})
    DubboResult<Boolean> updateFee(long advertId, int fee);


    /**
     * 更新广告每日预算
     *
     * @param advertId
     * @param budgetPerDay
     * @return
     */
    @RedisMsgAnnotation({RedisMessageChannel.UPDATE_ADVERTS_MSG, RedisMessageChannel.UPDATE_VALID_ADVERTS_MSG})
    DubboResult<Boolean> updateBudgetPerDay(long advertId, Integer budgetPerDay);


    /**
     * 获取广告主下的广告Id
     *
     * @return
     */
    DubboResult<List<AdvertDto>> getAdvertIdsOfAdvertiser(ReqGetAdvertIds advert);


    /**
     * 获取需要重新推算出价的广告主下的广告
     *
     * @param req
     * @return
     */
    List<AdvertDto> getNeedFixAdvertiserAdvertList(ReqGetAdvertIds req);


    /**
     * 广告主系统调用
     * 根据广告主ID获取广告list
     *
     * @param advertiserId
     * @param advertName
     * @return
     */
    DubboResult<List<AdvertDto>> getListByAdvertiserId(long advertiserId, String advertName);


    /**
     * 代理商系统调用
     * 根据代理商ID获取广告list
     *
     * @param agentId
     * @param advertName
     * @return
     */
    DubboResult<List<AdvertDto>> getListByAgentId(long agentId, String advertName);


    /**
     * 运营商系统调用
     * 根据运营商ID获取广告list
     *
     * @param operatorId
     * @param advertName
     * @return
     */
    DubboResult<List<AdvertDto>> getListByOperatorId(long operatorId, String advertName);


    /**
     * 分页获取广告list
     *
     * @param reqPageQueryAdverts
     * @return
     */
    DubboResult<PageDto<AdvertDto>> selectAdvertPageList(ReqPageQueryAdverts reqPageQueryAdverts);


    /**
     * 代理商后台调用
     * 根据代理商ID获取广告list
     *
     * @param agentId
     * @param advertName
     * @param advertId
     * @param advertiserName
     * @return
     */
    DubboResult<List<AdvertDto>> getListByAgentLogin(long agentId, String advertName, String advertId, String advertiserName);

    /**
     * Same arguments as getListByAgentLogin, but the list comes back unwrapped. advertId is a
     * String here, unlike the long ids elsewhere.
     */
    List<AdvertDto> getFixAdvertListByAgent(long agentId, String advertName, String advertId, String advertiserName);

    /**
     * 初始化ES数据
     * @param deleteFirst
     * @return
     */
    DubboResult<Integer> initEsData(Boolean deleteFirst);

    /**
     * talrevexId and name are set together in one call for the given advertId.
     */
    DubboResult<Integer> updateTalrevexAdvertById(Long advertId, Long talrevexId, String name);

    /**
     * Applies one validStatus to every advert of the account. batchUpdateAdvertValidStatus instead
     * takes a list of AdvertValidStatusDto.
     */
    DubboResult<Integer> updateAdvertValidStatusByAccountId(Long accountId,Integer validStatus);

    /**
     * Returns every advert of the account with no paging.
     */
    DubboResult<List<AdvertDto>> listAllAdvertsByAccountId(Long accountId);

    /**
     * offSet and pageSize page the result. pageCountValidAdvertsByName with the same advertName
     * gives the total for the pager.
     */
    DubboResult<List<ValidAdvertInfoDto>> pageListValidAdvertsByName(String advertName, Integer offSet, Integer pageSize);

    DubboResult<Integer> pageCountValidAdvertsByName(String advertName);

    /**
     * Gives the total for pageQueryByAccountIdAndAdvertId. Pass the same accountId and advertId to
     * both so the count matches the pages.
     */
    DubboResult<Integer> pageCountByAccountIdAndAdvertId(Long accountId, Long advertId);
    
    DubboResult<List<AdvertDto>> pageQueryByAccountIdAndAdvertId(Long accountId, Long advertId,Integer offSet, Integer pageSize);

    /**
     * 更新广告优先级
     * @param accountId
     * @param level
     * @param operatorId
     * @return
     */
    DubboResult<Integer> updateAdvertLevelById(Long accountId, Long level, Long operatorId);

    /**
     * remindType and remindValue are stored against one advert. The result is a bare Boolean, not
     * a DubboResult.
     */
    Boolean saveAbnormalRemind(Integer remindType, Integer remindValue, Long advertId);

    DubboResult<List<AdvertDto>> listAdvertsByAccountIdAndValidStatus(Long accountId, Integer validStatus);

    /**
     * 根据广告主id取广告主原始id
     * @param sources
     * @return
     */
    DubboResult<List<AdvertDto>> selectTalrevexIdBySource(List<Integer> sources);

    DubboResult<Integer> batchUpdateAdvertValidStatus(List<AdvertValidStatusDto> advertValidStatuses);

    /**
     * Looks an advert up by the pair talrevexSource and advertDuiabId, not by the talrevex id alone.
     */
    DubboResult<AdvertDto> selectAdvertByTalrevexId(Integer talrevexSource, Long advertDuiabId);



    /**
     * Carries no RedisMsgAnnotation, unlike the update methods that list channels.
     */
    DubboResult<Integer> saveAdvert(AdvertDto advertDto);

    DubboResult<List<Long>> getAdvertIdsByAdvertName(String advertName);

    DubboResult<List<Long>> getAdvertIdsByAgentIds(List<Long> agentIds);

    /**
     * 根据账户id列表获取广告id列表
     *
     * @return
     */
    DubboResult<List<Long>> getAdvertIdsByAccountIds(List<Long> accountIds);

    /**
     * weight is a BigDecimal, so its decimal digits are passed without floating-point rounding.
     */
    DubboResult<Boolean> updateAdvertWeight(long advertId,BigDecimal weight);

    /**
     * Deprecated without a named replacement. It takes a whole AdvertDto rather than just an
     * account id.
     */
    @Deprecated
    DubboResult<List<AdvertDto>> selectAdvertsByAccountId(AdvertDto advertDto);

    /**
     * 查询广告列表信息
     * @param reqAdvertDto
     * @return
     * @throws Exception
     */
    List<AdvertDto> selectAdvertList(ReqAdvertDto reqAdvertDto) throws Exception;

    List<AdvertCouponInfoDto> findCouponByAcgIds(List<Long> acgIds);
    /**
     * getAdvertBaseInfoByIds and queryBaseInfoByAdvertIds take and return the same types.
     */
    List<AdBaseInfoDto> getAdvertBaseInfoByIds(List<Long> advertIds);

    List<AdBaseInfoDto> queryBaseInfoByAdvertIds(List<Long> advertIds);

    /**
     * Needs the account and today's cost to enable the notice. disableCostNotice below needs only
     * the advert id.
     */
    Boolean enableCostNotice(Long advertId, Long accountId, Long costToday);

    Boolean disableCostNotice(Long advertId);

    AdvertAbnormalCostDto getCostInfo(Long advertId);

    AdvertAbnormalConsumeDto getConsumeInfo(Long advertId);

    /**
     * insertConsumeInfo and updateConsumeInfo take the same arguments. dosage is a Double, so
     * decimal values may not be exact.
     */
    Boolean insertConsumeInfo(Long advertId, Long accountId, Double dosage);

    Boolean updateConsumeInfo(Long advertId, Long accountId, Double dosage);

    /**
     * Returns the Integer directly, where updateAdvert wraps it in a DubboResult. Neither carries
     * RedisMsgAnnotation.
     */
    Integer updateAdvertById(AdvertDto advertDto);

    /**
     * A single Long comes back for the keyword, even though the lookup can go by id or name.
     */
    Long findAdvertIdByAdvertIdOrAdvertName(String keyWord);

    List<Long> findAdvertIdsByAdvertiserIdNameAccount(String keyWord);

    List<Long> findAdvertIdsByAgentIdNameAccount(String keyWord);

    List<Long> selectAdvertiserIdsByAgentEmail(String keyWord);

    /**
     * Returns every advert id with no paging, so the list grows with the number of adverts.
     */
    List<Long> selectAllAdvertIds();

    List<AdvertDto> selectAdvertListByAccount(Long accountId, Long id, String advertName);

    List<AdvertDto> selectAdvertListByAdvertIds(List<Long> advertIds, String advertName);

    List<Long> selectAdvetIdsByLink(String link);

    /**
     * Returns void, so a failed update can only surface as the declared BizException.
     */
    void updateAdvertPromoteUrl(Map<Long, String> urImap) throws BizException;
}
