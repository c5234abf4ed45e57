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

/**
 * Remote contract for reading and changing adverts. Results come in three shapes: DubboResult,
 * ResultDto, or a bare value. Callers must unwrap each method's result by its own type. Changing
 * any signature here changes it for every caller of this interface.
 */
@AdvancedFeignClient
public interface RemoteAdvertBackendService {

    /**
     * 创建广告
     * @param reqGetCreateAdvertDto 请求参数
     * @return rsp
     */
    DubboResult<Long> createAdvert(ReqGetCreateAdvertDto reqGetCreateAdvertDto);


    /**
     * 判断广告是否已加入新流程
     * @param advertId 广告ID
     *
     */
    String getAdvertNewTrade(Long advertId);

    /**
     * 优惠券文件上传
     * @param couponCodeFileUrl
     * @param couponCodeFileName
     * @return long 优惠券文件的ID
     */
    DubboResult<Long> uploadCouponCodeFile(String couponCodeFileUrl,
                                              String couponCodeFileName);


    /**
     * 更新广告投放状态
     * @param advertId 广告ID
     * @param enableStatus 广告投放状态 0：投放 １：不投放
     * @return boolean 是否更新成功
     */
    @RedisMsgAnnotation(RedisMessageChannel.UPDATE_VALID_ADVERTS_MSG)
    DubboResult<Boolean> updateEnableStatus(long advertId, int enableStatus);

    /**
     * The id is a primitive long, so null cannot be passed. deleteAdvertPlan and
     * simpleDeleteAdvert take a boxed Long instead. Unlike updateEnableStatus, this method has no
     * RedisMsgAnnotation.
     */
    DubboResult<Boolean> deleteAdvert(long advertId);


    /**
     * Returns a bare Boolean with no DubboResult wrapper, so the caller gets no wrapper status. A
     * caller that unboxes the result must handle null.
     */
    Boolean deleteAdvertPlan(Long advertId);

    /**
     * Returns an Integer wrapped in DubboResult, while deleteAdvert returns a Boolean. This method
     * has no RedisMsgAnnotation.
     */
    DubboResult<Integer> simpleDeleteAdvert(Long advertId);


    /**
     * This is the only method in the interface annotated with two channels. It lists
     * UPDATE_ADVERT_PERIOD as well as UPDATE_VALID_ADVERTS_MSG, so removing either entry detaches
     * this call from that channel.
     */
    @RedisMsgAnnotation( {RedisMessageChannel.UPDATE_VALID_ADVERTS_MSG, RedisMessageChannel.UPDATE_ADVERT_PERIOD } )
    DubboResult<Boolean> updateAdvertPlan(ReqUpdateAdvertPlanDto reqUpdateAdvertPlanDto);


    /**
     * Unlike updateFee, updateBudgetPerDay and updateCoupon, this method has no
     * RedisMsgAnnotation. updateAdvertById takes the same AdvertDto but returns its Integer
     * without a wrapper.
     */
    DubboResult<Integer> updateAdvert(AdvertDto adDto);

    /**
     * 更新优惠券广告信息
     * @param reqUpdateCouponDto
     * @return
     */
    @RedisMsgAnnotation(RedisMessageChannel.UPDATE_VALID_ADVERTS_MSG)
    DubboResult<Boolean> updateCoupon(ReqUpdateCouponDto reqUpdateCouponDto);


    /**
     * Unlike the deprecated simpleUpdateCheckStatus, this takes a check message and an operator
     * name. It also carries the UPDATE_VALID_ADVERTS_MSG annotation.
     */
    @RedisMsgAnnotation(RedisMessageChannel.UPDATE_VALID_ADVERTS_MSG)
    DubboResult<Boolean> updateCheckStatus(long advertId, int checkStatus, String checkMsg,
                                      String operatorName);

    /**
     * 更新广告有效状态
     * @param advertId
     * @return  是否更新成功
     */
    @RedisMsgAnnotation(RedisMessageChannel.UPDATE_VALID_ADVERTS_MSG)
    DubboResult<Boolean> updateValidStatus(long advertId);


    /**
     * TODO-请注意，在改方法中不会去redis同步广告信息
     * @return
     */
    DubboResult<Integer> simpleUpdateValidStatus(Long advertId, Integer validStatus);


    /**
     *
     * @param advertId
     * @param checkStatus -1： 非法　１：待审核　2：审核中 4:审核通过 5:审核中断 6:审核不通过
     * @return
     */
    @Deprecated
    DubboResult<Integer> simpleUpdateCheckStatus(Long advertId, Integer checkStatus);

    /**
     * 上报审核状态
     * @param advertId  广告ID
     * @param auditStatus  -1： 非法　１：待审核　２：审核中　４:　审核通过 ５:　审核中断 　６：　审核未通过
     * @param tuiaStatus -1： 非法　１：待审核　２：审核中　４:　审核通过 ５:　审核中断 　６：　审核未通过
     * @param remark 审核备注信息
     * @return  是否更新成功
     */
    Integer simpleUpdateAuditStatus(Long advertId,
                                          Integer tuiaStatus,
                                          Integer auditStatus,
                                          String remark);

    /**
     * TODO-更新审核状态并且下投放广告\启动创建定时任务扫描素材\更新渠道账户流水状态
     * @param advertId  广告ID
     * @param auditStatus  -1： 非法　１：待审核　２：审核中　４:　审核通过 ５:　审核中断 　６：　审核未通过
     * @param remark 审核备注信息
     * @param operatorName 操作人
     * @return  是否更新成功
     */
    Integer updateAdvertAuditStatus(Long advertId,
                                          Integer auditStatus,
                                          String remark,
                                          String operatorName);



    /**
     * All three arguments are boxed, so any of them can be null. The result is a count, not a
     * boolean.
     */
    DubboResult<Integer> countByIdAndName(Long advertId, Long accountId, String advertName);


    /**
     * continueAdd is a long, not a boolean flag. advertId is primitive, so neither argument can be
     * null. The result type is the same as getImportCouponCount's.
     */
    DubboResult<RspInsertCouponFileDto> insertCouponFile(long advertId, long continueAdd);

    /**
     *  获取广告详情的信息
     * @param advertId
     * @return
     */
    DubboResult<AdvertDetailDto> getAdvertDetailById(long advertId);
	
	/**
     * 获取广告简要信息
     * 
     * @param advertId
     *            广告id
     * @return
     */
    DubboResult<AdvertSimpleDto> getSimpleAdvertById(long advertId);
    /**
     * 获取广告简要信息
     * @param advertId
     *
     * @return
     */
	AdvertSimpleDto getAdvertForAdvertSupportPlan(long advertId);


    /**
     * Shares RspInsertCouponFileDto with insertCouponFile, so a change to that DTO affects both
     * methods.
     */
    DubboResult<RspInsertCouponFileDto> getImportCouponCount(long advertId);


    /**
     * 根据广告id获取广告
     * @param advertIds
     * @return
     */
    DubboResult<List<AdvertDto>> getAdvertsByIds(List<Long> advertIds);

    /**
     * Takes the same argument and element type as getAdvertsByIds, but returns the list without
     * the DubboResult wrapper.
     */
    List<AdvertDto> selectByIds(List<Long> advertIds);

    /**
     * 根据id列表数组查询全部广告信息（包含已删除的广告）
     * @param advertIds 广告id列表
     * @return
     */
    List<AdvertDto> selectIncludeDeleteByIds(List<Long> advertIds);

    /**
     * Has the same shape as getAdvertByAdvertId further down: both take a primitive long and wrap
     * an AdvertDto.
     */
    DubboResult<AdvertDto> getAdvertById(long advertId);



    /**
     * validStatus is boxed, so null can be passed. This interface does not define the status
     * codes.
     */
    DubboResult<List<Long>> selectIdsByValidStatus(Integer validStatus);

    /**
     *
     * @param advertName
     * @param accountIds
     * @return
     */
    DubboResult<List<Long>> selectIdsByNameAndAccountIds(String advertName, List<Long> accountIds);


    /**
     * 查询开通新流程时即将投放的广告id
     * @return
     */
    List<SupportNewTradeLaunchDto> selectNewTradeSupportLaunch();


    /**
     * 更新新流程即将投放广告状态
     * @param supportNewTradeLaunchDto
     * @return
     */
    int updateNewTradeSupportLaunch(SupportNewTradeLaunchDto supportNewTradeLaunchDto);

    /**
     * 广告是否已经过审
     * @param advertId
     * @return
     */
    DubboResult<Boolean> isCheckPass(Long advertId);

    /**
     * 按广告主id 或者广告主下的代理商id，分页获取广告列表
     * @param reqParameters
     * @return
     */
    DubboResult<List<AdvertDto>> pageQuery(ReqPageQueryAdverts reqParameters);

    /**
     *
     * @param reqParameters
     * @return
     */
    DubboResult<List<AdvertInfoDto>> pageQueryAdvertsInfo(ReqPageQueryAdvertInfoDto reqParameters);

    /**
     * 高级查询分页广告的详细信息
     * @param reqParameters
     * @return
     */
    List<AdvertInfoDto> pageQueryAdvertList(ReqPageQueryAdvertInfoDto reqParameters);

    /**
     * 高级查询分页广告的总数
     * @param reqParameters
     * @return
     */
    DubboResult<Integer> countQueryAdvertsInfo(ReqPageQueryAdvertInfoDto reqParameters);


    /**
     * 按广告主id 或者广告主下的代理商id，分页获取广告数
     * @param reqParameters
     * @return
     */
    DubboResult<Integer> pageQueryAmount(ReqPageQueryAdverts reqParameters);





    /**
     * The result list is not keyed by advert id. Callers must read the DTO fields to pair records
     * with ids.
     */
    DubboResult<List<AdvertCheckRecordDto>> getLatestCheckRecords(List<Long> advertIds);

    /**
     * 查询所有有效广告
     * @return
     */
    DubboResult<List<Long>> selectValiAdvertIds();

    /**
     *
     * @param advertId
     * @param fee
     * @return
     */
    @RedisMsgAnnotation(RedisMessageChannel.UPDATE_VALID_ADVERTS_MSG)
    DubboResult<Boolean> updateFee(long advertId, int fee);

    /**
     * 修改日投放金额
     * @param advertId
     * @param budgetPerDay
     * @return
     */
    @RedisMsgAnnotation(RedisMessageChannel.UPDATE_VALID_ADVERTS_MSG)
    DubboResult<Boolean> updateBudgetPerDay(long advertId, Integer budgetPerDay);



    /**
     * 获取广告主所有的广告ID
     * @param reqGetAdvertIds 广告主集合
     * @return 广告ID 集合
     */
    DubboResult<List<AdvertDto>> getAdvertIdsOfAdvertiser(ReqGetAdvertIds reqGetAdvertIds);


    /**
     * Takes the same request type as getAdvertIdsOfAdvertiser but returns the list without a
     * wrapper.
     */
    List<AdvertDto> getNeedFixAdvertiserAdvertList(ReqGetAdvertIds reqGetAdvertIds);

    /**
     * 根据广告主id 获取广告list
     * @param advertiseId
     * @param advertName
     * @return
     */
    DubboResult<List<AdvertDto>> getListByAdvertiserId(long advertiseId, String  advertName);

    /**
     * 根据代理人id 获取下面全部的广告
     * @param agentLogin
     * @param advertName
     * @return
     */
    DubboResult<List<AdvertDto>> getListByAgentId(long agentLogin, String  advertName);
    /**
     * 根据代理人id 获取下面全部的广告
     * @param operatorId
     * @param advertName
     * @return
     */
    DubboResult<List<AdvertDto>> getListByOperatorId(long operatorId, String  advertName);



    /**
     * 查询带有打包日期的广告信息
     * @param reqPageQueryAdverts
     * @return
     */
    DubboResult<PageDto<AdvertDto>> selectAdvertPageList(ReqPageQueryAdverts reqPageQueryAdverts);


    /**
     *  更新套包日期时段
     * @param periodDtos
     * @param planId
     * @param packageId
     * @return
     */
    Boolean updatePkgPeriods(List<AdvertPlanPeriodDto> periodDtos, Long planId, Long packageId);


    /**
     * 根据代理人账号或姓名或邮箱 获取下面全部的广告
     * @param agentLoginId 代理人id
     * @param agentLogin  代理人账户
     * @param agentName  代理人名称
     * @param agentEmail 代理人邮箱
     * @return
     */
    DubboResult<List<AdvertDto>> getListByAgentLogin(long agentLoginId, String agentLogin, String agentName, String agentEmail);

    /**
     * 查询代理商归属的广告数量
     * @param agentLoginId
     * @param agentLogin
     * @param agentName
     * @param agentEmail
     * @return
     */
    List<AdvertDto> getFixAdvertListByAgent(long agentLoginId, String agentLogin, String agentName, String agentEmail);

    /**
     * 初始化广告数据方法1
     * @param flag
     * @return
     */
    DubboResult<Integer> initEsData(Boolean flag);

    /**
     * accountType is a String, while the other type-like arguments in this interface are Integer
     * codes.
     */
    DubboResult<Integer> updateTalrevexAdvertById(Long advertId, Long advertTalrevexId, String accountType);

    /**
     * Acts on a whole account rather than one advert. Unlike updateValidStatus, it has no
     * RedisMsgAnnotation.
     */
    DubboResult<Integer> updateAdvertValidStatusByAccountId(Long accountId, Integer validStatus);


    /**
     * 获取账号所有广告,包括已删除的
     * @param accountId 账号Id
     * @return
     */
    DubboResult<List<AdvertDto>> listAllAdvertsByAccountId(Long accountId);


    /**
     * Takes many account ids and returns one flat list, so adverts from different accounts are
     * mixed together.
     */
    List<AdvertDto> selectAccountValidAdvertList(List<Long> accountIds);

    /**
     * 根据名称搜索广告
     * @param advertName
     * @return
     */
    DubboResult<List<ValidAdvertInfoDto>> pageListValidAdvertsByName(String advertName, Integer pageNo, Integer pageSize);

    /**
     * 根据广告名称获取符合条件的广告数
     * @param advertName
     * @return
     */
    DubboResult<Integer> pageCountValidAdvertsByName(String advertName);

    /**
     * 根据广告主id与代理商id 获取符合条件的广告数
     * @param accountId
     * @param advertId
     * @return
     */
    DubboResult<Integer> pageCountByAccountIdAndAdvertId(Long accountId, Long   advertId);


    /**
     * 根据广告主id或者代理人id查询广告
     * @param accountId
     * @param advertId
     * @param pageNo
     * @param pageSize
     * @return
     */
    DubboResult<List<AdvertDto>> pageQueryByAccountIdAndAdvertId(Long accountId, Long   advertId , Integer pageNo, Integer pageSize);

    /**
     * 更新广告等级
     * @param accountId
     * @param advertLevel
     * @param adminId
     * @return
     */
    DubboResult<Integer> updateAdvertLevelById(Long accountId, Long advertLevel, Long adminId);


    /**
     * 接口中尽量不要把实体类当做参数，也不要直接把表中的部分field的类型为Byte,Boolean,这会被映射成Int,对参数的接受处理很不友好
     * @param remindType
     * @param remindStatus
     * @param accountId
     * @return
     */
    Boolean saveAbnormalRemind(Integer remindType, Integer remindStatus, Long accountId);


    /**
     * 根据账号Id查询所有指定状态的广告
     * @param accountId 广告主或代理商id
     * @param validStatus 广告有效状态
     * @return
     */
    DubboResult<List<AdvertDto>> listAdvertsByAccountIdAndValidStatus(Long accountId, Integer validStatus);

    /**
     *根据渠道类型查询广告外部Id
     * @param platformCodes
     * @return
     */
    DubboResult<List<AdvertDto>> selectTalrevexIdBySource(List<Integer> platformCodes);

    /**
     * 批量修改指定渠道类型的广告
     * @param list
     * @return
     */
    DubboResult<Integer> batchUpdateAdvertValidStatus(List<AdvertValidStatusDto> list);

    /**
     * 根据（渠道类型，渠道广告id）查询关联的广告
     * @param source
     * @param talrevexAdvertId
     * @return
     */
    DubboResult<AdvertDto> selectAdvertByTalrevexId(Integer source, Long talrevexAdvertId);


    /**
     *
     *
     * @param dto
     * @return
     */
    DubboResult<Integer> saveAdvert(AdvertDto dto);


    /**
     *
     * @param advertName
     * @return
     */
    DubboResult<List<Long>> getAdvertIdsByAdvertName(String advertName);

    /**
     *
     * @param agentIds
     * @return
     */
    DubboResult<List<Long>> getAdvertIdsByAgentIds(List<Long> agentIds);
    /**
     *
     * @param accountIds
     * @return
     */
    DubboResult<List<Long>>getAdvertIdsByAccountIds(List<Long> accountIds);

    /**
     * 更新广告权重系数
     *
     * @param advertId     广告ID
     * @param advertWeight 0 - 1
     * @return
     */
    DubboResult<Boolean> updateAdvertWeight(long advertId, BigDecimal advertWeight);


    /**
     * 根据账户和广告名称查询广告信息
     * @param advertDto
     * @return
     */
    @Deprecated
    DubboResult<List<AdvertDto>> selectAdvertsByAccountId(AdvertDto advertDto);


    /**
     * 复制广告用
     *
     * @return
     */
    List<AdvertDto> selectAdvertList(ReqAdvertDto advertDto);

    /**
     * 根据广告计划 IDs 查询所有优惠券广告的数据
     *
     * @param advertIds
     * @return
     */
    List<AdvertCouponInfoDto> findCouponByAcgIds(List<Long> advertIds);

    /**
     * Takes the same argument and returns the same element type as queryBaseInfoByAdvertIds and
     * selectAdvertNameByAdvertIds below.
     */
    List<AdBaseInfoDto> getAdvertBaseInfoByIds(List<Long> advertIds);

    /**
     * 根据广告列表获取广告基本信息
     *
     * @param advertIds
     * @return
     */
    List<AdBaseInfoDto> queryBaseInfoByAdvertIds(List<Long> advertIds);


    /**
     * 开启广告 成本异常提醒
     *
     * @param advertId
     * @param costMin
     * @param operatorId
     * @return
     */
    Boolean enableCostNotice(Long advertId, Long costMin, Long operatorId);

    /**
     * 取消 广告主 成本异常提醒
     *
     * @param advertId 广告id
     */
    Boolean disableCostNotice(Long advertId);

    /**
     * 获取 广告 提醒事项配置
     *
     * @param advertId
     * @return
     */
    AdvertAbnormalCostDto getCostInfo(Long advertId);

    /**
     * 获取 广告 提醒事项配置
     *
     * @param advertId
     * @return
     */
    AdvertAbnormalConsumeDto getConsumeInfo(Long advertId);

    /**
     * 新增 广告 金额提醒配置
     */
    Boolean insertConsumeInfo(Long advertId, Long targetBalance,  Double operatorId);

    /**
     * 通过广告id更新广告阈值
     */
    Boolean updateConsumeInfo(Long advertId, Long targetBalance,  Double operatorId);



    /**
     * Returns an Integer with no wrapper. updateAdvert takes the same AdvertDto and wraps its
     * Integer in DubboResult.
     */
    Integer updateAdvertById(AdvertDto advertDto);

    /**
     * 根据广告id获取广告
     * @param keyWord
     * @return
     */
    Long findAdvertIdByAdvertIdOrAdvertName(String keyWord);


    /**
     * 通过广告名或者id搜索广告
     * @param keyWord
     * @return
     */
    List<Long> findAdvertIdsByAdvertIdOrAdvertName(String keyWord);


    /**
     * 广告主模糊匹配
     * @param keyWord
     * @return
     */
    List<Long> findAdvertIdsByAdvertiserIdNameAccount(String keyWord);
	/**
     * 代理商模糊匹配
     * @param keyWord
     * @return
     */
    List<Long> findAdvertIdsByAgentIdNameAccount(String keyWord);


    /**
     * Returns advertiser ids, not advert ids, unlike the keyword searches just above.
     */
    List<Long> selectAdvertiserIdsByAgentEmail(String keyWord);


    /**
     * 查询所有广告id
     *
     * @return
     */
    List<Long> selectAllAdvertIds();

    /**
     * 通过后台熔断标记获取广告ID集合
     *
     * @param circuitBreakFlag 默认为１　手动熔断为2
     * @return 广告ID集合
     */
    List<Long> selectByCircuitBreakFlag(Integer circuitBreakFlag);

    /**
     * pageNo is a Long but pageSize is a String, so callers must pass the page size as text.
     */
    List<AdvertDto> selectAdvertListByAccount(Long accountId, Long pageNo, String pageSize);

    /**
     * 查询广告投放时段的广告信息
     * @param advertIds
     * @param port
     * @return
     */
    List<AdvertDto> selectAdvertListByAdvertIds(List<Long> advertIds, String port);

    /**
     * 查询广告投放时段的广告信息
     * @param advertIds
     * @param deductionPoint
     * @return
     */
    List<AdvertDto> selectAdvertListByAdvertIdsAndName(List<Long> advertIds, String deductionPoint);

    /**
     * 搜索广告
     * @param advertIds
     * @param advertName
     * @return
     */
    List<AdvertDto> selectValidAdvertListByAdvertIdsAndName(List<Long> advertIds, String advertName);


    /**
     *
     * @param ip
     * @return
     */
    List<Long> selectAdvetIdsByLink(String ip);

    /**
     *
     * @param ip
     * @return
     */
    List<Long> selectAdvetIdsByLinkFromAdvertAndBackAndTest(String ip);

    /**
     * 更新广告投放链接
     * @param promoteUrlMap
     * @throws BizException
     */
    public void updateAdvertPromoteUrl(Map<Long, String> promoteUrlMap) throws BizException;

    /**
     * 根据广告id 获取渠道评分
     * @param advertIds
     * @return
     */
    Map<Long,Integer> selectAssessByAdvertIds(List<Long> advertIds);

    /**
     * 根据广告id集合 获取广告基础信息
     * @param advertIds 广告id集合
     * @return
     */
    List<AdBaseInfoDto> selectAdvertNameByAdvertIds(List<Long> advertIds);

    /**
     * This is the only method in the interface that returns ResultDto rather than DubboResult or a
     * bare value.
     */
    ResultDto<Boolean> refuseAdvertOffline(Long advertId, String reason, String userName);


    /**
     * 通过账户ID查找投放中的广告
     *
     * @param accountIds
     * @return
     */
    List<AdvertDto> getPutAdvertByAccount(List<Long> accountIds);

    /**
     * 通过代理商查询广告信息(分配员查询)
     * @param agentEmail
     * @param agentLogin
     * @param agentName
     * @return
     */
    List<AdvertDto> getAdvertsByAgentLogin(String agentEmail,
                                           String agentLogin,
                                           String agentName);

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
	
	 /**
     * 更新隐藏优惠券开关状态
     * @param advertId
     * @param hideInvPkgSwitch
     * @return
     */
    Integer updateHideInvPkgSwitchStatus(Long advertId, Integer hideInvPkgSwitch);

    /**
     * 查询隐藏优惠券开关状态
     * @param advertId
     * @return
     */
    Integer queryHideInvPkgSwitchStatus(Long advertId);

    /**
     * Returns a boxed Long, so a caller that unboxes it must handle null.
     */
    Long getAccountIdByAdvertId(Long advertId);
	
    /**
     * 根据链接判断广告主信息是否是金币广告主
     */
    Boolean isJfAdvertIdsByLink(String linkUrl);
    

    /**
     * 素材修改后处理广告信息
     */
    Boolean auditAdvertAfterMaterialModify(Long advertId);


    /**
     * Returns one page of results. queryCountKeyWordsAdvert takes the same query DTO, so the page
     * and the total match only if both calls get the same DTO.
     */
    List<AdvertKeyWordPatrolResultDTO> queryPageKeyWordsAdvert(AdvertKeyWordPatrolResultQueryDTO queryDTO);

    /**
     * Gives the total for the same query DTO that queryPageKeyWordsAdvert pages through.
     */
    Integer queryCountKeyWordsAdvert(AdvertKeyWordPatrolResultQueryDTO queryDTO);

    List<Long> selectNotAbateAdvertIds();


    /**
     * This is the only method here declared to throw the checked Exception, so callers must catch
     * it or rethrow it.
     */
    List<AdvertDto> queryByAccountId(Long accountId) throws Exception;
}
