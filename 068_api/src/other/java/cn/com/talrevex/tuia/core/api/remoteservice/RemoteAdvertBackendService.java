package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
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
 * 广告后台逻辑提供的接口
 */
@AdvancedFeignClient
public interface RemoteAdvertBackendService {

    /**
     * 创建一个广告
     *
     * @param reqDto 创建广告表单
     * @return 广告id
     */
    DubboResult<Long> createAdvert(ReqGetCreateAdvertDto reqDto);

    /**
     * 上传优惠券文件
     *
     * @param couponName
     * @param couponCodeId
     * @return
     */
    DubboResult<Long> uploadCouponCodeFile(String couponName, String couponCodeId);

    /**
     * 更改广告的打开状态
     *
     * @param advertId 广告id
     * @param status   状态(1:生效、2:失效)
     * @return
     */
    DubboResult<Boolean> updateEnableStatus(long advertId, int status);

    /**
     * 删除广告
     *
     * @param advertId 广告id
     * @return 是否删除成功
     */
    DubboResult<Boolean> deleteAdvert(long advertId);

    /**
     * 删除广告
     *
     * @param advertId 广告id
     * @return 改变的行数
     */
    DubboResult<Integer> simpleDeleteAdvert(Long advertId);

    /**
     * 修改广告计划
     * @param reqDto 广告计划
     * @return
     */
    DubboResult<Boolean> updateAdvertPlan(ReqUpdateAdvertPlanDto reqDto);

    /**
     * 修改广告
     * @param query 修改广告内容dto
     * @return 影响的记录条数
     */
    DubboResult<Integer> updateAdvert(AdvertDto query);

    /**
     * 更改优惠券
     * @param couponQuery 优惠券dto
     */
    DubboResult<Boolean> updateCoupon(ReqUpdateCouponDto couponQuery);

    /**
     * 更新审核数据
     * @param advertId id
     * @param checkStatus 状态
     * @param checkRemark 备注
     * @param operatorId 操作id
     */
    DubboResult<Boolean> updateCheckStatus(long advertId, int checkStatus, String checkRemark, String operatorId);

    /**
     * 更新广告状态(注意 参数是advertiser_id)
     * @param advertiserId 广告主id
     * @return 是否修改成功(反映是否存在对应id的广告)
     */
    DubboResult<Boolean> updateValidStatus(long advertiserId);

    /**
     * updateValidStatus的简单版本
     * 只更新valid_status
     * @param advertId 广告id
     * @param validStatus 修改的状态值
     * @return 影响的行数
     */
    DubboResult<Integer> simpleUpdateValidStatus(Long advertId, Integer validStatus);

    /**
     * 更新审核状态
     * @param advertId 广告id
     * @param checkStatus 状态
     */
    DubboResult<Integer> simpleUpdateCheckStatus(Long advertId, Integer checkStatus);

    /**
     * 统计相同advertId并且非重新提交失败的记录条数
     * @param advertId 广告id
     * @param accountId
     * @param advertName
     * @return
     */
    DubboResult<Integer> countByIdAndName(Long advertId, Long accountId, String advertName);

    /**
     * 导入优惠券文件
     * @param advertId 广告id
     */
    DubboResult<RspInsertCouponFileDto> insertCouponFile(long advertId, long accountId);

    /**
     * 根据广告id获取广告详细信息
     * @param advertId
     * @return
     */
    DubboResult<AdvertDetailDto> getAdvertDetailById(long advertId);

    /**
     * 获得已经导入的优惠券数量
     * @param advertId 广告id
     * @return 优惠券数量对应的状态
     */
    DubboResult<RspInsertCouponFileDto> getImportCouponCount(long advertId);

    /**
     * 通过广告id获得广告对象,并选取逻辑删除为未删除的广告。
     *
     * @param advertIds 广告id集合
     * @return 广告集合
     */
    DubboResult<List<AdvertDto>> getAdvertsByIds(List<Long> advertIds);

    /**
     * 通过广告id获得广告对象
     * @param advertId
     * @return
     */
    DubboResult<AdvertDto> getAdvertById(long advertId);

    /**
     * 根据状态获取广告ids
     * @param status 状态
     * @return ids
     */
    DubboResult<List<Long>> selectIdsByValidStatus(Integer status);

    /**
     * 根据名称和代理商id查询advertId集合
     * @param advertName 名称
     * @param accountIds 广告主id
     * @return 广告id
     */
    DubboResult<List<Long>> selectIdsByNameAndAccountIds(String advertName, List<Long> accountIds);


    /**
     * 看广告是否审核通过
     * @param advertId 广告id
     * @return true表示通过
     */
    DubboResult<Boolean> isCheckPass(Long advertId);

    /**
     * 分页查询
     *
     * @param query
     * @return
     */
    DubboResult<List<AdvertDto>> pageQuery(ReqPageQueryAdverts query);

    /**
     * 查询广告信息
     * @param req
     * @return
     */
    DubboResult<List<AdvertInfoDto>> pageQueryAdvertsInfo(ReqPageQueryAdvertInfoDto req);

    /**
     * 查询广告信息总数
     * @param req
     * @return
     */
    DubboResult<Integer> countQueryAdvertsInfo(ReqPageQueryAdvertInfoDto req);

    /**
     * 查询总数
     *
     * @param query 查询的条件
     * @return
     */
    DubboResult<Integer> pageQueryAmount(ReqPageQueryAdverts query);

    /**
     * 查询广告校验记录的最新数量
     * @param ids 广告id集合
     * @return 记录集合
     */
    DubboResult<List<AdvertCheckRecordDto>> getLatestCheckRecords(List<Long> ids);

    /**
     * 查询有效地广告ID
     * @return 广告id集合
     */
    DubboResult<List<Long>> selectValiAdvertIds();

    /**
     * 更新后台提供的预算
     * @param advertId
     * @param fee
     * @return
     */
    DubboResult<Boolean> updateFee(long advertId, int fee);

    /**
     * 更新每日预算
     * @param advertId
     * @param budgetPerDay
     * @return
     */
    DubboResult<Boolean> updateBudgetPerDay(long advertId, Integer budgetPerDay);

    /**
     * 获得广告
     * @param reqDto 请求参数
     * @return 广告集合
     */
    DubboResult<List<AdvertDto>> getAdvertIdsOfAdvertiser(ReqGetAdvertIds reqDto);

    /**
     * 根据广告主id查询广告
     * @param advertiserId 广告主id
     * @param advertId 广告id
     * @return
     */
    DubboResult<List<AdvertDto>> getListByAdvertiserId(long advertiserId, String advertId);

    /**
     * 根据代理商查询广告
     * @param agentId 代理商id
     * @param advertId 广告id
     * @return
     */
    DubboResult<List<AdvertDto>> getListByAgentId(long agentId, String advertId);

    /**
     * 根据操作人员查询广告
     * @param operatorId 操作员id
     * @param advertId 广告id
     * @return
     */
    DubboResult<List<AdvertDto>> getListByOperatorId(long operatorId, String advertId);

    /**
     * 分页查询广告
     * @param req
     * @return pageId是汇总记录
     */
    DubboResult<PageDto<AdvertDto>> selectAdvertPageList(ReqPageQueryAdverts req);

    /**
     * 获得对应代理商的广告
     * @param agentId 代理商id
     * @param advertId 广告id
     * @param personInfo
     * @param phone
     * @return advertDto的pageId是汇总记录
     */
    DubboResult<List<AdvertDto>> getListByAgentLogin(long agentId, String advertId, String personInfo, String phone);

    /**
     * 初始化es数据
     * @return 更新的数量
     */
    DubboResult<Integer> initEsData();

    /**
     * 更新对应兑吧id
     * @param id
     * @param talrevexId
     * @return
     */
    DubboResult<Integer> updateTalrevexAdvertById(Long id, Long talrevexId, String talrevexAdvertName);

    /**
     * 根据广告主id更新广告
     *
     * @param accountId
     * @param validStatus
     * @return
     */
    DubboResult<Integer> updateAdvertValidStatusByAccountId(Long accountId, Integer validStatus);

    /**
     * 按账户id查找所有的广告
     * @param accountId
     * @return
     */
    DubboResult<List<AdvertDto>> listAllAdvertsByAccountId(Long accountId);

    /**
     * 列表查询广告
     */
    DubboResult<List<ValidAdvertInfoDto>> pageListValidAdvertsByName(String advertName, Integer accountId, Integer valid);

    /**
     * 统计
    */
    DubboResult<Integer> pageCountValidAdvertsByName(String advertName);

    /**
     * 按账户id和广告id统计广告数量
     */
    DubboResult<Integer> pageCountByAccountIdAndAdvertId(Long accountId, Long advertId);

    /**
     * 按账户id和广告id分页查询广告
     */
    DubboResult<List<AdvertDto>> pageQueryByAccountIdAndAdvertId(Long accountId, Long advertId, Integer pageNum, Integer pageSize);

    /**
     * 修改广告流量级别
    */
    DubboResult<Integer> updateAdvertLevelById(Long accountId, Long advertId, Long level);

    /**
     * Returns a bare Boolean, so a null result cannot be unboxed into a boolean without a check.
     */
    Boolean saveAbnormalRemind(Integer type, Integer isStatisticalOrder, Long templateId);

    /**
     * 查询广告主的所有广告
     * @param accountId
     * @return
     */
    DubboResult<List<AdvertDto>> listAdvertsByAccountIdAndValidStatus(Long accountId, Integer validStatus);

    /**
     * 根据duibaId查询advertId
     *
     * @param sources
     * @return
     */
    DubboResult<List<AdvertDto>> selectTalrevexIdBySource(List<Integer> sources);

    /**
     * 批量更新广告状态
     *
     * @param advertValidStatusDtoList
     * @return
     */
    DubboResult<Integer> batchUpdateAdvertValidStatus(List<AdvertValidStatusDto> advertValidStatusDtoList);

    /**
     * The lookup needs both source and talrevexId. selectTalrevexIdBySource above takes the same source
     * values as a list.
     */
    DubboResult<AdvertDto> selectAdvertByTalrevexId(Integer source, Long talrevexId);

    /**
     * 创建 或者 修改广告
     * @param advertDto
     * @return
     */
    DubboResult<Integer> saveAdvert(AdvertDto advertDto);

    /**
     * Returns ids only, unlike getAdvertsByIds, which returns whole AdvertDto objects.
     */
    DubboResult<List<Long>> getAdvertIdsByAdvertName(String advertName);

    /**
     * Takes agent ids, while the next method takes account ids, so the two id lists are not
     * interchangeable.
     */
    DubboResult<List<Long>> getAdvertIdsByAgentIds(List<Long> agentIds);

    DubboResult<List<Long>> getAdvertIdsByAccountIds(List<Long> accountIds);

    /**
     * The price is a BigDecimal, unlike the int fee of updateFee, so fractional amounts keep their
     * exact scale.
     */
    DubboResult<Boolean> updateAdvertWeight(long advertId, BigDecimal lowestBidPrice);

    /**
     * 根据accountId查询符合条件的所有广告
     */
    @Deprecated
    DubboResult<List<AdvertDto>> selectAdvertsByAccountId(AdvertDto advertDto);

    /**
     * Declares the checked Exception, so every caller must catch it or declare it too.
     */
    List<AdvertDto> selectAdvertList(ReqAdvertDto reqAdvertDto) throws Exception;

    List<AdvertCouponInfoDto> findCouponByAcgIds(List<Long> acIds);

    /**
     * Takes advert ids and returns AdBaseInfoDto objects without a DubboResult wrapper.
     */
    List<AdBaseInfoDto> queryBaseInfoByAdvertIds(List<Long> advertIds);

    /**
     * Takes the consume and cost values that AdvertAbnormalCostDto carries. disableCostNotice
     * below needs only the advertId.
     */
    Boolean enableCostNotice(Long advertId, Long consume, Long cost);

    Boolean disableCostNotice(Long advertId);

    /**
     * Returns the DTO directly rather than in a DubboResult. Its enable, consume and cost fields
     * may each be null.
     */
    AdvertAbnormalCostDto getCostInfo(Long advertId);

}
