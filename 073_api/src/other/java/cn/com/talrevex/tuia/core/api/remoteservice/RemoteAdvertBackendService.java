/*
 * Declares, as an AdvancedFeignClient, the remote contract for advert backend work: creating,
 * updating, deleting and auditing adverts, changing their status, fee and budget, and looking them
 * up by id, account, agent, keyword or link. Most calls wrap their result in DubboResult, some
 * return bare values, and refuseAdvertOffline returns ResultDto. The write methods for enable,
 * check and valid status, plan, coupon, fee and daily budget carry a RedisMsgAnnotation naming one
 * or more RedisMessageChannel values. Other writes, such as updateAdvert, the simple* updates,
 * updateAdvertWeight and saveAdvert, carry no such annotation.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AdvertAbnormalConsumeDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertAbnormalCostDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertCheckRecordDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDetailDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertPlanPeriodDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertSimpleDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.ResultDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertCouponInfoDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertInfoDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertInfoSpecialMediaDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertKeyWordPatrolResultDTO;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertKeyWordPatrolResultQueryDTO;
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

@AdvancedFeignClient()
public interface RemoteAdvertBackendService {

    /**
     * The advert is built from the request DTO, and the outcome comes back as a Long inside
     * DubboResult.
     */
    public DubboResult<Long> createAdvert(ReqGetCreateAdvertDto dto);

    /**
     * Returns a bare String, with no DubboResult wrapper, so a caller gets no separate success
     * flag.
     */
    public String getAdvertNewTrade(Long advertId);

    /**
     * Takes the upload response as a raw String plus a description, and returns a Long inside
     * DubboResult.
     */
    public DubboResult<Long> uploadCouponCodeFile(String uploadRspString, String description);

    /**
     * advertId is a primitive long, so a caller holding a null Long fails with
     * NullPointerException at unboxing before the call is made; the same holds for every long and
     * int parameter in this interface.
     */
    @RedisMsgAnnotation(RedisMessageChannel.UPDATE_VALID_ADVERTS_MSG)
    DubboResult<Boolean> updateEnableStatus(long advertId, int enableStatus);

    /**
     * Takes a primitive id and wraps a Boolean; the next method takes a boxed Long and returns a
     * bare Boolean, which throws NullPointerException if a null result is unboxed into boolean.
     */
    DubboResult<Boolean> deleteAdvert(long advertId);
    Boolean deleteAdvertPlan(Long advertId);

    /**
     * Same boxed-id form as deleteAdvertPlan, but the outcome is an Integer inside DubboResult
     * instead of a Boolean.
     */
    DubboResult<Integer> simpleDeleteAdvert(Long advertId);

    /**
     * This is the only method in this interface that names two channels, UPDATE_VALID_ADVERTS_MSG
     * and UPDATE_ADVERT_PERIOD.
     */
    @RedisMsgAnnotation({RedisMessageChannel.UPDATE_VALID_ADVERTS_MSG, RedisMessageChannel.UPDATE_ADVERT_PERIOD})
    DubboResult<Boolean> updateAdvertPlan(ReqUpdateAdvertPlanDto dto);

    /**
     * Unlike updateAdvertPlan, it carries no RedisMsgAnnotation, and it returns an Integer rather
     * than a Boolean.
     */
    DubboResult<Integer> updateAdvert(AdvertDto dto);

    @RedisMsgAnnotation(RedisMessageChannel.UPDATE_VALID_ADVERTS_MSG)
    DubboResult<Boolean> updateCoupon(ReqUpdateCouponDto dto);

    /**
     * 更新广告的审核状态
     * @param advertId
     * @param checkStatus
     * @param checkRemark
     * @param checkOperator
     * @return
     */
    @RedisMsgAnnotation(RedisMessageChannel.UPDATE_VALID_ADVERTS_MSG)
    DubboResult<Boolean> updateCheckStatus(long advertId, int checkStatus, String checkRemark, String checkOperator);

    /**
     * 更新广告有效状态，包含指定id，表示选择开启的id,默认关闭
     * 获取账户账上余额，表示账户余额默认关闭，否则默认开启
     * @param advertId
     * @return
     */
    @RedisMsgAnnotation(RedisMessageChannel.UPDATE_VALID_ADVERTS_MSG)
    DubboResult<Boolean> updateValidStatus(long advertId);

    /**
     * This boxed, unannotated variant takes the target validStatus directly, whereas
     * updateValidStatus takes only the id and carries the UPDATE_VALID_ADVERTS_MSG annotation.
     */
    DubboResult<Integer> simpleUpdateValidStatus(Long advertId, Integer validStatus);

    /**
     * 对审核状态进行更新，已弃用，用于接口兼容
     * 若需要更新审核状态请使用updateAdvertAuditStatus接口
     * @param advertId
     * @param checkStatus
     * @return
     */
    @Deprecated
    DubboResult<Integer> simpleUpdateCheckStatus(Long advertId, Integer checkStatus);

    /**
     * 直接更新审核状态，建议用updateAdvertAuditStatus接口<br/>
     * 该方法兼容一审，二审更新不同状态，无审核意见更新
     * @param auditType 广告审核类型，包含：1-一审，2-二审
     */
    Integer simpleUpdateAuditStatus(Long advertId, Integer auditStatus,Integer auditType,String auditRemark);

    /**
     * 广告审核接口<br/>
     * 默认：advert.audit_type为1即一审
     * @param advertId 广告ID
     * @param auditStatus 审核状态
     * @param auditRemark 审核备注
     * @param auditOperator 审核人
     */
    Integer updateAdvertAuditStatus(Long advertId, Integer auditStatus,String auditRemark,String auditOperator);

    /**
     * The check is scoped by advertId, accountId and advertName together, and the result is an
     * Integer inside DubboResult.
     */
    DubboResult<Integer> countByIdAndName(Long advertId, Long accountId, String advertName);

    /**
     * Shares RspInsertCouponFileDto as its result type with getImportCouponCount, so both calls
     * answer in the same shape for one advertId.
     */
    DubboResult<RspInsertCouponFileDto> insertCouponFile(long advertId, long fileId);

    /**
     * The detail and simple lookups both take a primitive long id but return different DTO types;
     * pick the one whose fields the caller needs.
     */
    DubboResult<AdvertDetailDto> getAdvertDetailById(long advertId);

    DubboResult<AdvertSimpleDto> getSimpleAdvertById(long advertId);

    /**
     * 广告分包使用的简易查询
     * @param advertId
     * @return
     */
    AdvertSimpleDto getAdvertForAdvertSupportPlan(long advertId);

    /**
     * Same return type as insertCouponFile, but it takes only the advertId.
     */
    DubboResult<RspInsertCouponFileDto> getImportCouponCount(long advertId);

    /**
     * Wraps the list in DubboResult, while selectByIds below takes the same List<Long> argument
     * and returns a bare list.
     */
    DubboResult<List<AdvertDto>> getAdvertsByIds(List<Long> advertIds);

    List<AdvertDto> selectByIds(List<Long> advertIds);
    
    /**
     * 包含删除状态对广告进行查询
     * @param advertIds
     * @return
     */
    List<AdvertDto> selectIncludeDeleteByIds(List<Long> advertIds);

    /**
     * 按广告id查询广告
     * @param advertId
     * @return
     */
    DubboResult<AdvertDto> getAdvertById(long advertId);

    /**
     * 获取有效状态为validStatus的广告Id
     * @param validStatus 1是开启的， 0 是关闭的，-1是系统关闭的
     * @return
     */
    DubboResult<List<Long>> selectIdsByValidStatus(Integer validStatus);

    /**
     * 根据广告名称以及指定的账户id查询广告的id
     * @param advertName
     * @param accountIds
     * @return
     */
    DubboResult<List<Long>> selectIdsByNameAndAccountIds(String advertName,List<Long> accountIds);

    /**
     * 查询广告新交易相关
     *
     * @return
     */
    List<SupportNewTradeLaunchDto> selectNewTradeSupportLaunch();

    /**
     * 修改广告新交易相关
     *
     * @return
     */
    int updateNewTradeSupportLaunch(SupportNewTradeLaunchDto dto);

    /**
     * 判断广告审核状态是否通过
     * @param tuiaAdvertId
     * @return true -审核通过 false-审核未通过
     */
    DubboResult<Boolean> isCheckPass(Long tuiaAdvertId);

    /**
     * 分页查询广告
     * @param requestdDto
     * @return
     */
    DubboResult<List<AdvertDto>> pageQuery(ReqPageQueryAdverts requestdDto);


    /**
     * 列表查询广告相关信息
     *
     * @param requestdDto
     * @return
     */
    DubboResult<List<AdvertInfoDto>> pageQueryAdvertsInfo(ReqPageQueryAdvertInfoDto requestdDto);

    /**
     * 列表查询广告相关信息
     *
     * @param requestdDto
     * @return
     */
    List<AdvertInfoDto> pageQueryAdvertList(ReqPageQueryAdvertInfoDto requestdDto);

    /**
     * 列表查询广告总条数
     *
     * @param requestdDto
     * @return
     */
    DubboResult<Integer> countQueryAdvertsInfo(ReqPageQueryAdvertInfoDto requestdDto);

    /**
     * 分页查询广告总数
     * @param requestdDto
     * @return
     */
    DubboResult<Integer> pageQueryAmount(ReqPageQueryAdverts requestdDto);

    /**
     * 获得广告的最新审核记录
     * @param advertIds
     * @return
     */
    DubboResult<List<AdvertCheckRecordDto>> getLatestCheckRecords(List<Long> advertIds);

    /**
     * 查询所有生效的广告信息
     * @return List<Long> 广告Id的集合
     */
    public DubboResult<List<Long>> selectValiAdvertIds();

    /**
     * 更新广告费用
     * @param advertId
     * @param fee
     * @return
     */
    @RedisMsgAnnotation(RedisMessageChannel.UPDATE_VALID_ADVERTS_MSG)
    DubboResult<Boolean> updateFee(long advertId, int fee);

    /**
     * 更新日预算
     * @param advertId
     * @param budgetPerDay
     * @return
     */
    @RedisMsgAnnotation(RedisMessageChannel.UPDATE_VALID_ADVERTS_MSG)
    DubboResult<Boolean> updateBudgetPerDay(long advertId, Integer budgetPerDay);

    /**
     * The two methods here take the same ReqGetAdvertIds request; the first wraps its list in
     * DubboResult and the second returns a bare list.
     */
    DubboResult<List<AdvertDto>> getAdvertIdsOfAdvertiser(ReqGetAdvertIds req);
    List<AdvertDto> getNeedFixAdvertiserAdvertList(ReqGetAdvertIds req);

    /**
     * req is a primitive long, not a request object, and advertName is a second filter;
     * getListByAgentId and getListByOperatorId below have the same shape.
     */
    DubboResult<List<AdvertDto>> getListByAdvertiserId(long req, String advertName);

    DubboResult<List<AdvertDto>> getListByAgentId(long req, String advertName);

    DubboResult<List<AdvertDto>> getListByOperatorId(long req, String advertName);

    /**
     * Takes the same ReqPageQueryAdverts as pageQuery and pageQueryAmount, but returns a PageDto
     * inside DubboResult instead of a bare list or a count.
     */
    DubboResult<PageDto<AdvertDto>> selectAdvertPageList(ReqPageQueryAdverts requestdDto);

    /**
     * The period list is applied under both advertId and accountId, and the outcome is a bare
     * Boolean.
     */
    Boolean updatePkgPeriods(List<AdvertPlanPeriodDto> periods, Long advertId, Long accountId);

    /**
     * This method and getFixAdvertListByAgent take identical parameters; the first wraps its list
     * in DubboResult and the second returns a bare list.
     */
    DubboResult<List<AdvertDto>> getListByAgentLogin(long agentAccountId, String advertName, String advertiserLoginName,
                                                     String agentLoginName);

    List<AdvertDto> getFixAdvertListByAgent(long agentAccountId, String advertName, String advertiserLoginName,
                                            String agentLoginName);

    /**
     * shouldInitIndice is a boxed Boolean, so null can be passed, unlike the primitive flags
     * elsewhere.
     */
    DubboResult<Integer> initEsData(Boolean shouldInitIndice);

    /**
     * Takes both the talrevex and the tuia advert ids together with a name, and the outcome is an
     * Integer inside DubboResult.
     */
    DubboResult<Integer> updateTalrevexAdvertById(Long talrevexAdvertId, Long tuiaAdvertId, String talrevexAdvertName);

    /**
     * The update is scoped by accountId rather than advertId, and it carries no
     * RedisMsgAnnotation.
     */
    DubboResult<Integer> updateAdvertValidStatusByAccountId(Long accountId, Integer validStatus);

    DubboResult<List<AdvertDto>> listAllAdvertsByAccountId(Long accountId);

    List<AdvertDto> selectAccountValidAdvertList(List<Long> accountIds);

    /**
     * offset and count page through the result; pageCountValidAdvertsByName takes the same
     * advertName filter, so a caller can pair the page with its total.
     */
    DubboResult<List<ValidAdvertInfoDto>> pageListValidAdvertsByName(String advertName, Integer offset, Integer count);

    DubboResult<Integer> pageCountValidAdvertsByName(String advertName);

    /**
     * The second parameter is named accountTypeId; pageQueryByAccountIdAndAdvertId and
     * updateAdvertLevelById take the same two keys, which lets a count, a page and an update share
     * one filter.
     */
    DubboResult<Integer> pageCountByAccountIdAndAdvertId(Long accountId, Long accountTypeId);

    /**
     * page and pageSize are boxed Integers, so null is accepted at the call site.
     */
    DubboResult<List<AdvertDto>> pageQueryByAccountIdAndAdvertId(Long accountId, Long accountTypeId, Integer page, Integer pageSize);

    DubboResult<Integer> updateAdvertLevelById(Long accountId, Long accountTypeId, Long level);

    /**
     * type, status and advertId are all boxed, and the outcome is a bare Boolean.
     */
    Boolean saveAbnormalRemind(Integer type, Integer status, Long advertId);
    //根据广告账户id查询广告(附带状态)
    DubboResult<List<AdvertDto>> listAdvertsByAccountIdAndValidStatus(Long advertAccountId,Integer validStatus);

    /**
     * source is a list of Integer values, and the result is a list of AdvertDto inside
     * DubboResult.
     */
    DubboResult<List<AdvertDto>> selectTalrevexIdBySource(List<Integer> source);
    //根据广告的多个状态批量更新广告的有效状态
    DubboResult<Integer> batchUpdateAdvertValidStatus(List<AdvertValidStatusDto> list);

    /**
     * An advert is looked up by source and talrevexAdvertId together, so the same talrevexAdvertId under
     * another source is a different lookup.
     */
    DubboResult<AdvertDto> selectAdvertByTalrevexId(Integer source, Long talrevexAdvertId);

    /**
     * Takes a whole AdvertDto and returns an Integer inside DubboResult; it carries no
     * RedisMsgAnnotation.
     */
    DubboResult<Integer> saveAdvert(AdvertDto advertDto);

    /**
     * This method and the next two each return advert ids inside DubboResult: this one by a
     * keyword, the others by lists of agent ids and of account ids.
     */
    DubboResult<List<Long>> getAdvertIdsByAdvertName(String keyword);

    DubboResult<List<Long>> getAdvertIdsByAgentIds(List<Long> agentIds);

    DubboResult<List<Long>> getAdvertIdsByAccountIds(List<Long> accountIds);

    /**
     * The weight is passed as a BigDecimal, and unlike updateFee and updateBudgetPerDay this
     * update carries no RedisMsgAnnotation.
     */
    DubboResult<Boolean> updateAdvertWeight(long advertId, BigDecimal weightDoubleValue);

    /**
     * 获取该账户下所有广告列表集合
     * 包含有效，无效，删除所有状态
     * @param advertDto
     * @return
     */
    @Deprecated
    DubboResult<List<AdvertDto>> selectAdvertsByAccountId(AdvertDto advertDto);

    /**
     * Takes a ReqAdvertDto and returns a bare list with no DubboResult wrapper.
     */
    List<AdvertDto> selectAdvertList(ReqAdvertDto req);

    /**
     * The parameter is a bare List<Long>, and the result is a list of AdvertCouponInfoDto.
     */
    List<AdvertCouponInfoDto> findCouponByAcgIds(List<Long> list);

    /**
     * This method and queryBaseInfoByAdvertIds share the same argument and result types,
     * List<Long> in and List<AdBaseInfoDto> out.
     */
    List<AdBaseInfoDto> getAdvertBaseInfoByIds(List<Long> advertIds);

    List<AdBaseInfoDto> queryBaseInfoByAdvertIds(List<Long> advertIds);

    /**
     * Enabling the notice takes ownerId and userId along with advertId, while disableCostNotice
     * needs only the advertId.
     */
    Boolean enableCostNotice(Long advertId, Long ownerId, Long userId);

    Boolean disableCostNotice(Long advertId);

    /**
     * getCostInfo and getConsumeInfo take the same advertId but return different DTO types,
     * AdvertAbnormalCostDto and AdvertAbnormalConsumeDto.
     */
    AdvertAbnormalCostDto getCostInfo(Long advertId);

    AdvertAbnormalConsumeDto getConsumeInfo(Long advertId);

    /**
     * The insert is keyed by advertId and the update below by id; both take folId and a Double
     * consume.
     */
    Boolean insertConsumeInfo(Long advertId, Long folId, Double consume);
    Boolean updateConsumeInfo(Long id, Long folId, Double consume);

    /**
     * Takes a whole AdvertDto and returns a bare Integer.
     */
    Integer updateAdvertById(AdvertDto byId);

    /**
     * Returns a single Long for the keyword, while findAdvertIdsByAdvertIdOrAdvertName returns a
     * list for the same kind of input.
     */
    Long findAdvertIdByAdvertIdOrAdvertName(String keyword);

    List<Long> findAdvertIdsByAdvertIdOrAdvertName(String keyword);

    /**
     * This method and the next two each take a single keyword string and return a list of Long
     * ids.
     */
    List<Long> findAdvertIdsByAdvertiserIdNameAccount(String keyword);

    List<Long> findAdvertIdsByAgentIdNameAccount(String keyword);

    List<Long> selectAdvertiserIdsByAgentEmail(String keyword);

    /**
     * Takes no filter at all.
     */
    List<Long> selectAllAdvertIds();

    /**
     * Filters by accountId, agentId and a keyword together, and returns a bare list.
     */
    List<AdvertDto> selectAdvertListByAccount(Long accountId, Long agentId, String keyword);

    /**
     * The three methods here take the same advertIds and keyword pair, and the last one has Valid
     * in its name.
     */
    List<AdvertDto> selectAdvertListByAdvertIds(List<Long> advertIds, String keyword);

    List<AdvertDto> selectAdvertListByAdvertIdsAndName(List<Long> advertIds, String keyword);

    List<AdvertDto> selectValidAdvertListByAdvertIdsAndName(List<Long> advertIds, String keyword);

    /**
     * The method name is spelled selectAdvetIdsByLink and must be called as written.
     */
    List<Long> selectAdvetIdsByLink(String keyword);

    /**
     * 通过链接查找激活广告id
     * @param keyword
     * @return
     */
    List<Long> selectAdvetIdsByLinkFromAdvertAndBackAndTest(String keyword);

    /**
     * Takes a map from an advert id to a String and returns nothing; it is the only method in this
     * interface that declares BizException.
     */
    void updateAdvertPromoteUrl(Map<Long, String> generateAdvertIdMap) throws BizException;

    /**
     * Maps each advert id to an Integer.
     */
    Map<Long, Integer> selectAssessByAdvertIds(List<Long> advertIds);

    List<AdBaseInfoDto> selectAdvertNameByAdvertIds(List<Long> advertIds);

    /**
     * Returns ResultDto rather than DubboResult, so callers read its result through a different
     * wrapper type.
     */
    ResultDto<Boolean> refuseAdvertOffline(Long advertId, String reason, String operator);

    /**
     * Takes a list of account ids, and getAdvertsByAgentLogin below filters by agent login name,
     * keyword and advert name.
     */
    List<AdvertDto> getPutAdvertByAccount(List<Long> accountIds);

    List<AdvertDto> getAdvertsByAgentLogin(String agentLoginName, String keyword, String advertName);

    /**
     * 获取定向平台有满足条件的媒体时候，分媒体获取广告信息
     * @param advertIdSet
     * @return
     */
    Map<Long,AdvertInfoSpecialMediaDto> getSpecialMeidaSelectAdvertInfoByAdIds(List<Long> advertIdSet);

    /**
     * 按广告id查询，连带板块，定向包也都一起查出
     * @param advertId
     * @return
     */
    DubboResult<AdvertDto> getAdvertByAdvertId(long advertId);

    /**
     * 更新广告是否允许广告建议开关
     * @param advertId  广告ID
     * @param status 0 关闭，1打开
     * @return 更新条数
     */
    Integer updateHideInvPkgSwitchStatus(Long advertId, Integer status);

    /**
     * 判断广告是否允许广告建议
     * @param advertId  广告ID
     * @return 1 允许
     */
    Integer queryHideInvPkgSwitchStatus(Long advertId);

    //根据广告id获取广告的所属账户id
    Long getAccountIdByAdvertId(Long advertId);

    //是否是脚印广告
    Boolean isJfAdvertIdsByLink(String link);

    /**
     * Takes only the advertId and returns a bare Boolean.
     */
    Boolean auditAdvertAfterMaterialModify(Long advertId);

    /**
     * queryPageKeyWordsAdvert and queryCountKeyWordsAdvert take the same query DTO, so a page and
     * its total can be fetched with one filter.
     */
    List<AdvertKeyWordPatrolResultDTO> queryPageKeyWordsAdvert(AdvertKeyWordPatrolResultQueryDTO advertKeyWordPatrolResultQueryDTO);

    Integer queryCountKeyWordsAdvert(AdvertKeyWordPatrolResultQueryDTO advertKeyWordPatrolResultQueryDTO);


}
