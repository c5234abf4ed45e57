package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.tuia.core.api.constant.AccountType;
import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertAbnormalConsumeDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertAbnormalCostDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertCheckRecordDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDetailDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertSimpleDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.ResultDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdOrientPkgBaseInfo;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertCouponInfoDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertInfoDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertInfoSpecialMediaDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertValidStatusDto;
import cn.com.talrevex.tuia.core.api.dto.advert.SupportNewTradeLaunchDto;
import cn.com.talrevex.tuia.core.api.dto.advert.ValidAdvertInfoDto;
import cn.com.talrevex.tuia.core.api.dto.advert.req.ReqPageQueryAdvertInfoDto;
import cn.com.talrevex.tuia.core.api.dto.app.AdBaseInfoDto;
import cn.com.talrevex.tuia.core.api.dto.coupon.AdvertNewCouponGoodsDto;
import cn.com.talrevex.tuia.core.api.dto.move.MoveFixData;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertIds;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetCreateAdvertDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAdverts;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAdvertPlanDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateCouponDto;
import cn.com.talrevex.tuia.core.api.dto.req.account.AccountDetailQueryDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.AdvertBaseInfoDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.ReqAdvertDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspInsertCouponFileDto;
import cn.com.talrevex.tuia.core.api.enums.advert.AdvertValidStatusEnum;
import cn.com.talrevex.tuia.core.api.param.AdvertPatrolRefuseParam;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertBackendService;
import cn.com.talrevex.tuia.core.api.remoteservice.account.RemoteAccountDataService;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteSlotApplyAdvertTargetService;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertBO;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertBackendBO;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertCommonBackendBO;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertRedisCacheBO;
import cn.com.talrevex.tuia.core.biz.bo.advert.LandPagePatrolBO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertAbnormalConsumeDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertAbnormalCostDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.SupportNewTradeLaunchDAO;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountDao;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountFinanceDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertAbnormalConsumeDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertAbnormalCostDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.SupportNewTradeLaunchDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.ValidAdvertInfoDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AdvertiserEmployeeDO;
import cn.com.talrevex.tuia.core.biz.entity.AdvertValidStatusEntity;
import cn.com.talrevex.tuia.core.biz.entity.PageQueryAdvertInfoEntity;
import cn.com.talrevex.tuia.core.biz.enums.LandPageTagEnum;
import cn.com.talrevex.tuia.core.biz.message.LandPageMqProducer;
import cn.com.talrevex.tuia.core.biz.model.landpage.LandPage;
import cn.com.talrevex.tuia.core.biz.model.landpage.LandPageHolder;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertCheckRecordService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertInvalidRemindService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertOrientationPackageService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AdvertiserEmployeeService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.talrevex.wolf.utils.BeanUtils;
import cn.com.tuia.advert.constants.PinxxConstant;
import cn.com.tuia.advert.enums.AdvertInvalidReasonEnum;
import cn.com.tuia.advert.enums.ChargeTypeEnum;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * 处理backend接口的逻辑
 */
@RestController
public class RemoteAdvertBackendServiceImpl extends RemoteBaseService implements RemoteAdvertBackendService {

    /**
     * Creation, deletion, plan, coupon, check-status and lookup-by-owner operations go through
     * this BO rather than through AdvertService directly.
     */
    @Autowired
    private AdvertBackendBO advertBackendBO;

    /**
     * Used only for the new-trade lookup in getAdvertNewTrade and for the coupon lookup in
     * findCouponByAcgIds.
     */
    @Autowired
    private AdvertBO advertBO;
    @Autowired
    private AdvertService advertService;

    /**
     * Its getValidStatus is the single source of the recomputed valid status in
     * updateEnableStatus, updateValidStatus, updateFee and updateBudgetPerDay, so a change to how
     * validity is derived lands in all four.
     */
    @Autowired
    private AdvertCommonBackendBO advertCommonService;

    /**
     * Supplies check records both for one advert, in isCheckPass, and for many adverts, in
     * getLatestCheckRecords.
     */
    @Autowired
    private AdvertCheckRecordService advertCheckRecordService;

    /**
     * Advert detail and the list of valid advert ids are read through this BO instead of through
     * AdvertService.
     */
    @Autowired
    private AdvertRedisCacheBO advertRedisCacheBO;

    /**
     * Resolves advertiser ids for agent-based listings and, in selectAdvertiserIdsByAgentEmail, is
     * called directly.
     */
    @Autowired
    private AccountService accountService;
    /**
     * Read only in the createAdvert follow-up task, to check the advertiser's put status.
     */
    @Autowired
    private AccountDao accountDao;
    @Autowired
    private AccountFinanceDAO accountFinanceDAO;
    /**
     * Used only to fetch the move fix data consulted by getFixAdvertListByAgent.
     */
    @Autowired
    private RemoteAccountDataService remoteAccountDataService;

    @Autowired
    private SupportNewTradeLaunchDAO supportNewTradeLaunchDAO;

    /**
     * Maps an operator id to advertiser employee records in getListByOperatorId.
     */
    @Autowired
    private AdvertiserEmployeeService advertiserEmployeeService;

    /**
     * updateFee uses it twice, first for the CPC floor check and then to write the default fee;
     * the two calls must stay in that order.
     */
    @Autowired
    private AdvertOrientationPackageService orientationPackageService;

    /**
     * Called only from updateEnableStatus, once a running advert has just become invalid.
     */
    @Autowired
    private AdvertInvalidRemindService advertInvalidRemindService;

    /**
     * Read only in queryBaseInfoByAdvertIds, to load orientation packages for the requested ids.
     */
    @Autowired
    private AdvertOrientationPackageDAO advertOrientationPackageDAO;

    /**
     * Backs enableCostNotice, disableCostNotice and getCostInfo, all keyed by advert id.
     */
    @Autowired
    private AdvertAbnormalCostDAO advertAbnormalCostDAO;

    /**
     * Backs getConsumeInfo, insertConsumeInfo and updateConsumeInfo, all keyed by advert id.
     */
    @Autowired
    private AdvertAbnormalConsumeDAO advertAbnormalConsumeDAO;

    /**
     * After each valid-status write, updateValidAdvertIdsCache runs before delAdvertCache; the
     * third argument passed to both names the calling operation.
     */
    @Autowired
    private BaseCacheService baseCacheService;

    /**
     * Records the audit refusal for paused advertisers in createAdvert and does the account-wide
     * offline refusal in refuseAdvertOffline.
     */
    @Autowired
    private LandPagePatrolBO landPagePatrolBO;
    /**
     * Only createAdvert sends through this producer, always with the ADD tag.
     */
    @Autowired
    private LandPageMqProducer mqProducer;

    /**
     * Supplies industry tag name and AE name per advert for
     * getSpecialMeidaSelectAdvertInfoByAdIds.
     */
    @Autowired
    private RemoteSlotApplyAdvertTargetService remoteSlotApplyAdvertTargetService;

    /**
     * With a single worker thread, createAdvert follow-ups run one at a time in submission order,
     * and a slow task delays every task queued behind it.
     */
    private final ExecutorService executorService = Executors.newSingleThreadExecutor();

    /**
     * Creates the advert synchronously, then queues tag handling, the info update, an audit
     * refusal for a paused advertiser and a landing-page ADD message on the background executor.
     */
    @Override
    public DubboResult<Long> createAdvert(ReqGetCreateAdvertDto createAdvertDto) {
        // Only an exception from create reaches the outer catch; exceptions inside the queued task
        // are handled within the task itself.
        try {
            // Creation must finish before the task is queued, because every follow-up step needs
            // the new advert id.
            Long advertId = advertBackendBO.create(createAdvertDto);
            // The caller gets the id before this task runs. A successful result only means the
            // advert row was created; the follow-up steps may still be pending, or may fail later
            // without the caller seeing it.
            executorService.submit(() -> {
                // TuiaCoreException and any other exception from this task are caught and logged
                // here, since the Future returned by submit is discarded.
                try {
                    // The steps run in this order, and the first TuiaCoreException stops the rest.
                    // A failure in tag handling therefore also skips the refusal check and the
                    // landing-page message.
                    AdvertDto advertBaseDto = advertService.selectByIdNotNull(advertId);
                    // The address returned here is what the log labels the tag-hit screenshot; it
                    // is passed together with the freshly read advert to dealTagHit.
                    String newUrl = advertBackendBO.getNewImageUrl(createAdvertDto.getPromoteURL(), advertId);
                    logger.info("risk关键词命中标签截图地址:{},advertId:{}", newUrl, advertId);
                    advertBackendBO.dealTagHit(advertBaseDto, newUrl);
                    // The promote URL passed on is the one from the request, not a value read back
                    // from the stored advert.
                    advertBackendBO.updateAdvertInfo(advertId, createAdvertDto.getPromoteURL());
                    // 新建广告主停投时审核拒绝
                    AccountDO account = accountDao.get(createAdvertDto.getAdvertiserId());
                    // getPutStatus is a boxed value, so it is null-checked before the comparison
                    // unboxes it. A missing account or a null status leaves the new advert
                    // unrefused.
                    if (account != null && account.getPutStatus() != null && account.getPutStatus() == 2) {
                        // The refusal goes out with auditor System and a fixed reason text, so it
                        // can be told apart from a refusal by a person.
                        AdvertPatrolRefuseParam param = new AdvertPatrolRefuseParam();
                        param.setAdvertId(advertId);
                        param.setAuditor("System");
                        param.setRefuseReason("广告主账户状态为停投");
                        landPagePatrolBO.refuseAdvertCheck(param);
                    }
                    // The ADD message carries one landing page: the new advert id with the promote
                    // URL from the request. It is sent only when every earlier step finished
                    // without a TuiaCoreException.
                    mqProducer.sendMsg(LandPageTagEnum.ADD.toString(), JSON.toJSONString(new LandPageHolder(Arrays.asList(new LandPage(advertId, createAdvertDto.getPromoteURL())))));
                } catch (TuiaCoreException e) {
                    logger.error("新建广告广告主停投时拒绝审核失败:{}", e);
                } catch (Exception e) {
                    // advertId fills the placeholder and the trailing exception is logged with its
                    // stack trace.
                    logger.error("createAdvert follow-up task error, advertId={}", advertId, e);
                }
            });
            return DubboResult.successResult(advertId);
        }catch(Exception e){
            // The exception is the last argument with no placeholder left, so its stack trace is
            // logged before exceptionFailure converts it into a failed result.
            logger.info("RemoteAdvertBackendService.createAdvert error",e);
            return exceptionFailure(e);
        }
    }

    /**
     * For a non-null id the value is whatever AdvertBO returns for that advert; no error handling
     * is added here.
     */
    public String getAdvertNewTrade (Long advertId ){
        // A null id yields an empty string without a lookup.
        if(advertId == null){
            return "";
        }
        return advertBO.getAdvertNewTrade(advertId);
    }

    /**
     * Same pattern as most DubboResult methods here: the BO value becomes a success result, and
     * any exception is logged at info level and converted by exceptionFailure.
     */
    @Override
    public DubboResult<Long> uploadCouponCodeFile(String fileUrl, String fileName) {
        try{
            return DubboResult.successResult(advertBackendBO.uploadCouponCodeFile(fileUrl, fileName));
        }catch(Exception e){
            logger.info("RemoteAdvertBackendService.uploadCouponCodeFile error",e);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Boolean> updateEnableStatus(long advertId, int status) {
        try{
            // The advert is read before the enable status changes, so the remind check below
            // compares against the old check, valid and enable states.
            AdvertDto advert = advertService.selectById(advertId);
            // status is passed to the service unchanged; this method does not check its range.
            boolean result = advertService.updateEnableStatus(advertId, status);
            // When the update reports false, nothing is recomputed and no cache is touched.
            if(result){//广告停投状态计算
                // The valid status is recomputed only after the new enable status has been
                // written, and it is stored before either cache is refreshed.
                int validStatus = advertCommonService.getValidStatus(advertId);
                advertService.updateValidStatus(advertId, validStatus);
                //更新redis缓存
                baseCacheService.updateValidAdvertIdsCache(advertId, advert.getAdvertType(), "updateEnableStatus");
                baseCacheService.delAdvertCache(advertId, advert.getAdvertType(), "updateEnableStatus");
                // 原本审核通过、有效且启用的广告被广告主停投时发送失效提醒
                if (2 == validStatus && advert.getCheckStatus() == 1 && advert.getValidStatus() == 1 && advert.getEnableStatus() == 1) {
                    advertInvalidRemindService.advertInvalidRemind(Lists.newArrayList(advertId), AdvertInvalidReasonEnum.ADVERTISER_SUSPENSION_ADVERT.getType());
                }
            }

            return DubboResult.successResult(result);
        }catch(Exception e){
            // The exception is not passed to this log call, so only the ids and status are logged;
            // exceptionFailure still receives it.
            logger.info("RemoteAdvertBackendService.updateEnableStatus error, the advertId=[{}], and the status=[{}]",advertId,status);
            return exceptionFailure(e);
        }
    }

    /**
     * Deletion goes through AdvertBackendBO, unlike simpleDeleteAdvert, which calls AdvertService
     * and returns its row count.
     */
    @Override
    public DubboResult<Boolean> deleteAdvert(long advertId) {
        try{
            return DubboResult.successResult(advertBackendBO.deleteAdvert(advertId));
        }catch(Exception e){
            logger.info("RemoteAdvertBackendService.deleteAdvert error, the advertId=[{}]",advertId);
            return exceptionFailure(e);
        }
    }

    @Override
    public Boolean deleteAdvertPlan(Long advertPlanId) {
        try {
            // The Boolean from the BO is returned unwrapped, so the caller gets no error detail,
            // only true or false.
            return advertBackendBO.deleteAdvertPlan(advertPlanId);
        }catch(Exception e){
            logger.info("RemoteAdvertBackendService.deleteAdvertPlan error, the advertPlanId=[{}]",advertPlanId);
            // Any error returns FALSE, the same value as an unsuccessful delete. The exception
            // itself is not passed to the logger.
            return Boolean.FALSE;
        }
    }

    @Override
    public DubboResult<Integer> simpleDeleteAdvert(Long advertId) {
        try {
            // Any recompute or cache work, if there is any, happens inside AdvertService; none is
            // done in this method.
            return DubboResult.successResult(advertService.simpleDeleteAdvert(advertId));
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.simpleDeleteAdvert error,delete advertId=[{}]", advertId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Boolean> updateAdvertPlan(ReqUpdateAdvertPlanDto updateAdvertPlanDto) {
        try {
            // The whole plan request is handed to the BO; this method adds only the result
            // wrapping.
            return DubboResult.successResult(advertBackendBO.updateAdvertPlan(updateAdvertPlanDto));
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.updateAdvertPlan error");
            return exceptionFailure(e);
        }

    }

    @Override
    public DubboResult<Integer> updateAdvert(AdvertDto updateAdvert) {
        try {
            // The DTO is translated to AdvertDO before the write, and the service's integer result
            // is returned as is.
            return DubboResult.successResult(advertService.updateAdvert(BeanTranslateUtil.translateObject(updateAdvert,AdvertDO.class)));
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.updateAdvert error ,param updateAdvert=[{}]",updateAdvert);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Boolean> updateCoupon(ReqUpdateCouponDto updateCouponDto) {
        try {
            // Coupon changes are handled entirely by AdvertBackendBO; this method only wraps the
            // result.
            return DubboResult.successResult(advertBackendBO.updateCoupon(updateCouponDto));
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.updateCoupon error");
            return exceptionFailure(e);
        }
    }

    @Override
    public void updateAdvertPromoteUrl(Map<Long, String> promoteUrlMap) throws BizException {
        // A TuiaCoreException becomes a BizException carrying only its result message. Other
        // exceptions pass through unchanged.
        try {
            // Promote URLs for all ids are written in one BO call before any status update.
            advertBackendBO.updateAdvertPromoteUrl(promoteUrlMap);
        } catch (TuiaCoreException e) {
            throw new BizException(e.getResultMessage());
        }
        // Statuses are updated for every key of the map, and only after all promote URLs were
        // stored without an exception.
        advertService.updateAdvertStatus(Lists.newArrayList(promoteUrlMap.keySet()));
    }

    @Override
    public Map<Long, Integer> selectAssessByAdvertIds(List<Long> advertIds) {
        // There is no try/catch, so a service error reaches the caller as an exception.
        return advertService.selectAssessByAdvertIds(advertIds);
    }

    @Override
    public DubboResult<Boolean> updateCheckStatus(long advertId, int status, String reason,String tagIds) {
        try{
            // tagIds is handed to the BO as a single string; this method itself does no recompute
            // or cache work, unlike updateEnableStatus.
            return DubboResult.successResult(advertBackendBO.updateCheckStatus(advertId, status, reason,tagIds));
        }catch(Exception e){
            logger.info("RemoteAdvertBackendService.updateCheckStatus error, the advertId=[{}]",advertId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Boolean> updateValidStatus(long advertId) {
        try{
            // The status is recomputed from the advert's current stored state, with no change made
            // by this method first.
            int validStatus = advertCommonService.getValidStatus(advertId);
            // The cache refresh below runs whether this update returned true or false; only the
            // returned value reflects the update.
            boolean updateValidStatus = advertService.updateValidStatus(advertId, validStatus);
            // The advert is loaded only for its type, which selects the caches to refresh. The new
            // valid status is already written before this read.
            AdvertDto advertDto = advertService.selectById(advertId);
            //更新redis缓存
            baseCacheService.updateValidAdvertIdsCache(advertId, advertDto.getAdvertType(), "updateValidStatus");
            baseCacheService.delAdvertCache(advertId, advertDto.getAdvertType(), "updateValidStatus");
            return DubboResult.successResult(updateValidStatus);
        }catch(Exception e){
            logger.info("RemoteAdvertBackendService.updateValidStatus error, the advertId=[{}]",advertId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> simpleUpdateValidStatus(Long advertId, Integer status) {
        try {
            // The given status is written directly, with no recompute and no cache refresh, unlike
            // updateValidStatus.
            return DubboResult.successResult(advertService.simpleUpdateValidStatus(advertId,status));
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.simpleUpdateValidStatus error, the advertId=[{}],status=[{}]",advertId,status);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> simpleUpdateCheckStatus(Long advertId, Integer checkStatus) {
        try {
            // talrevexAudit and auditor are passed as null; simpleUpdateAuditStatus is the variant
            // that sets them.
            return DubboResult.successResult(advertService.simpleUpdateCheckStatus(advertId,checkStatus,null,null));
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.simpleUpdateCheckStatus error, the advertId=[{}],status=[{}]",advertId,checkStatus);
            return exceptionFailure(e);
        }
    }

    @Override
    public Integer simpleUpdateAuditStatus(Long advertId, Integer checkStatus, Integer talrevexAudit,String auditor) {
        try {
            // This variant passes talrevexAudit and auditor through, and returns the service's row
            // count without wrapping it.
            return advertService.simpleUpdateCheckStatus(advertId,checkStatus,talrevexAudit,auditor);
        } catch (Exception e) {
            // The exception is the trailing argument after the three placeholders, so it is logged
            // with its stack trace.
            logger.info("RemoteAdvertBackendService.simpleUpdateCheckStatus error, the advertId=[{}],status=[{}],talrevexAudit=[{}]"
                    ,advertId,checkStatus,talrevexAudit,e);
            // Errors return 0, the same value as no row updated.
            return 0;
        }
    }

    @Override
    public Integer updateAdvertAuditStatus(Long advertId, Integer checkStatus, String refuseReason, String auditor) {
        // A null id returns 0 without a query. Other errors from the service propagate to the
        // caller.
        if(advertId==null){
            logger.error("更新广告审核状态传入的advertId为空");
            return 0;
        }
        // checkStatus, refuseReason and auditor are passed unchanged; only advertId is checked
        // here.
        return advertService.updateAdvertAuditStatus(advertId,checkStatus,refuseReason,auditor);
    }

    @Override
    public DubboResult<Integer> countByIdAndName(Long accountId, Long advertId,String name) {
        try{
            // The service's count for the account, advert id and name is returned wrapped; the
            // three values are passed as given, nulls included.
            return DubboResult.successResult(advertService.countByIdAndName(accountId,advertId,name));
        }catch(Exception e){
            logger.info("RemoteAdvertBackendService.countByIdAndName error,param accountId=[{}],advertId=[{}],name=[{}]",accountId,advertId,name);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<RspInsertCouponFileDto> insertCouponFile(long advertId, long uploadRecordId) {
        try{
            // Coupon file import for the advert goes through the BO with the upload record id; its
            // response DTO is returned as is.
            return DubboResult.successResult(advertBackendBO.insertCouponFile(advertId, uploadRecordId));
        }catch(Exception e){
            logger.info("RemoteAdvertBackendService.insertCouponFile error, the advertId=[{}]",advertId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<AdvertDetailDto> getAdvertDetailById(long advertId) {
        try{
            // The detail is served through the Redis cache BO. Any error becomes a fixed message
            // rather than going through exceptionFailure.
            return DubboResult.successResult(advertRedisCacheBO.queryAdvertDetail(advertId));
        }catch(Exception e){
            logger.info("AdvertMemCacheBO.queryAdvertDetail error, the advertId=[{}]",advertId);
            return DubboResult.failResult("查询广告详情异常");
        }
    }

    @Override
    public DubboResult<AdvertSimpleDto> getSimpleAdvertById(long advertId) {
        try {
            AdvertDto advertDto = advertService.selectById(advertId);
            // The read goes to AdvertService rather than the Redis cache BO used by
            // getAdvertDetailById, and errors give the same fixed message as there.
            return DubboResult.successResult(BeanUtils.copy(advertDto,AdvertSimpleDto.class));
        }catch(Exception e){
            logger.info("RemoteAdvertBackendServiceImpl.getSimpleAdvertById error, the advertId=[{}]",advertId);
            return DubboResult.failResult("查询广告详情异常");
        }
    }

    @Override
    public DubboResult<RspInsertCouponFileDto> getImportCouponCount(long importRecordId) {
        try {
            // Reads import counts for one import record; the same response type as
            // insertCouponFile is returned.
            return DubboResult.successResult(advertBackendBO.queryImportCouponCount(importRecordId));
        }catch (Exception e) {
            logger.info("RemoteAdvertBackendService.getImportCouponCount error, the importRecordId=[{}]",importRecordId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertDto>> getAdvertsByIds(List<Long> advertIds) {
        try {
            // Returns AdvertDto values from the service directly, without a translation step.
            return DubboResult.successResult(advertService.getAdvertsByIds(advertIds));
        }catch (Exception e) {
            logger.info("RemoteAdvertBackendService.getAdvertBaseInfoByIds error, the advertIds={}",advertIds);
            return exceptionFailure(e);
        }
    }

    @Override
    public List<AdvertDto> selectByIds(List<Long> ids) {
        // There is no wrapping, so errors propagate; the service result is translated element by
        // element to AdvertDto.
        return BeanTranslateUtil.translateListObject(advertService.selectByIds(ids),AdvertDto.class);
    }

    @Override
    public DubboResult<AdvertDto> getAdvertById(long advertId) {
        try {
            // Unlike getSimpleAdvertById, the full AdvertDto is returned and errors go through
            // exceptionFailure.
            return DubboResult.successResult(advertService.selectById(advertId));
        }catch (Exception e) {
            logger.info("RemoteAdvertBackendService.getAdvertBaseInfoById error, the advertId=[{}]",advertId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<Long>> selectIdsByValidStatus(Integer validStatus) {
        try{
            // validStatus is passed as a boxed value, so a null reaches the service as given.
            return DubboResult.successResult(advertService.selectIdsByValidStatus(validStatus));
        }catch(Exception e){
            logger.info("RemoteAdvertBackendService.selectIdsByValidStatus error,param validStatus=[{}]",validStatus);
            return exceptionFailure(e);
        }
    }

    @Override
    public List<AdBaseInfoDto> selectAdvertNameByAdvertIds(List<Long> advertIds) {
        try{
            // Any error is logged at info level without its stack trace.
            return advertService.selectAdvertNameByAdvertIds(advertIds);
        }catch(Exception e){
            logger.info("RemoteAdvertBackendService.selectAdvertNameByAdvertIds error,param validStatus=[{}]",advertIds);
            // Any error returns an empty list.
            return Collections.emptyList();
        }
    }

    @Override
    public DubboResult<List<Long>> selectIdsByNameAndAccountIds(String advertName, List<Long> accountIds) {
        try{
            // Name and account ids are passed unchanged; empty or null values are left for the
            // service to handle.
            return DubboResult.successResult(advertService.selectIdsByNameAndAccountIds(advertName,accountIds));
        }catch(Exception e){
            logger.info("RemoteAdvertBackendService.selectIdsByNameAndAccountIds error,param advertName=[{}],accountIds=[{}]",advertName,accountIds);
            return exceptionFailure(e);
        }
    }

    @Override
    public List<SupportNewTradeLaunchDto> selectNewTradeSupportLaunch() {
        // All rows from the DAO are returned, translated to DTOs, with no filter or paging.
        return BeanTranslateUtil.translateListObject(supportNewTradeLaunchDAO.selectAllNewTradeSupportLaunch(),
                SupportNewTradeLaunchDto.class);
    }

    @Override
    public int updateNewTradeSupportLaunch(SupportNewTradeLaunchDto supportNewTradeLaunch) {
        // The DTO is translated to SupportNewTradeLaunchDO and the DAO's affected-row count is
        // returned; errors propagate.
        return supportNewTradeLaunchDAO.updateNewTradeSupportLaunch(BeanTranslateUtil.translateObject(supportNewTradeLaunch,
                SupportNewTradeLaunchDO.class));
    }


    @Override
    public DubboResult<Boolean> isCheckPass(Long advertId) {
        try {
            boolean isCheckPass = false;
            // The result is true when any check record has checkType 1. No records, or none of
            // that type, gives false.
            List<AdvertCheckRecordDto> records  = advertCheckRecordService.selectByAdvertId(advertId);
            // The loop does not stop at the first match, but a later record cannot set the flag
            // back to false, so the result does not depend on record order.
            for(AdvertCheckRecordDto record : records){
                if(1 ==  record.getCheckType()){
                    isCheckPass = true;
                }
            }
            return DubboResult.successResult(isCheckPass);
        }catch(Exception e){
            logger.info("RemoteAdvertBackendService.isCheckPass error, the advertId=[{}]",advertId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertDto>> pageQuery(ReqPageQueryAdverts reqPageQueryAdverts) {
        try {
            // The request object is passed unchanged; page bounds are applied by the service.
            return DubboResult.successResult(advertService.pageQuery(reqPageQueryAdverts));
        }catch (Exception e) {
            logger.info("RemoteAdvertBackendService.getAdvertBaseInfoById error, the advertId=[{}] ",reqPageQueryAdverts);
            return exceptionFailure(e);
        }

    }

    @Override
    public DubboResult<List<AdvertInfoDto>> pageQueryAdvertsInfo(ReqPageQueryAdvertInfoDto advertInfo) {
        try{
            // The request is translated to PageQueryAdvertInfoEntity, the same translation used by
            // pageQueryAdvertList and countQueryAdvertsInfo, so a page and its count see the same
            // filter.
            List<AdvertDO> advertInfoList = advertService.pageQueryAdvertsInfo(BeanTranslateUtil.
                    translateObject(advertInfo,PageQueryAdvertInfoEntity.class));
            List<AdvertInfoDto> listAdvert = advertInfoList.stream().map(advert -> {
                AdvertInfoDto advertInfoDto = BeanTranslateUtil.translateObject(advert, AdvertInfoDto.class);
                // Name and promote URL are set explicitly because the getter and setter names
                // differ between AdvertDO and AdvertInfoDto.
                advertInfoDto.setAdvertName(advert.getName());
                // abate becomes true only for the value 1; any other value gives false.
                advertInfoDto.setAbate(1 == advert.getAbate());
                advertInfoDto.setPromoteURL(advert.getPromoteUrl());
                return advertInfoDto;
            }).collect(Collectors.toList());
            return DubboResult.successResult(listAdvert);
        }catch(Exception e){
            logger.info("RemoteAdvertBackendService.pageQueryAdvertsInfo error,param=[{}]",advertInfo);
            return exceptionFailure(e);
        }
    }


    @Override
    public List<AdvertInfoDto> pageQueryAdvertList(ReqPageQueryAdvertInfoDto advertInfo) {
        // There is no try/catch here, so errors reach the caller as exceptions rather than as a
        // failed DubboResult.
        logger.info("pageQueryAdvertList req:{}", JSON.toJSONString(advertInfo));
        List<AdvertDO> advertList
                = advertService.pageQueryAdvertList(BeanTranslateUtil.
                translateObject(advertInfo, PageQueryAdvertInfoEntity.class));

        // Unlike pageQueryAdvertsInfo, the promote URL is not set explicitly in this mapping.
        return advertList.stream()
                .map(advert -> {
                    AdvertInfoDto advertInfoDto = BeanTranslateUtil.translateObject(advert, AdvertInfoDto.class);
                    advertInfoDto.setAdvertName(advert.getName());
                    // abate becomes true only for the value 1.
                    advertInfoDto.setAbate(1 == advert.getAbate());
                    return advertInfoDto;
                })
                .collect(Collectors.toList());
    }

    @Override
    public DubboResult<Integer> countQueryAdvertsInfo(ReqPageQueryAdvertInfoDto advertInfo) {
        try{
            // The count is returned as given; paging fields on the request are translated along
            // with the filter.
            Integer count = advertService.countQueryAdvertsInfo(BeanTranslateUtil.
                    translateObject(advertInfo, PageQueryAdvertInfoEntity.class));
            return DubboResult.successResult(count);
        }catch (Exception e) {
            logger.info("RemoteAdvertBackendService.countQueryAdvertsInfo error,param=[{}]",advertInfo);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> pageQueryAmount(ReqPageQueryAdverts reqPageQueryAdverts) {
        try {
            // Takes the same ReqPageQueryAdverts as pageQuery and returns the service's integer
            // for it.
            return DubboResult.successResult(advertService.pageQueryAmount(reqPageQueryAdverts));
        }catch (Exception e) {
            logger.info("RemoteAdvertBackendService.pageQueryAmount error, the advertId=[{}] ",reqPageQueryAdverts);
            return exceptionFailure(e);
        }

    }

    @Override
    public DubboResult<List<AdvertCheckRecordDto>> getLatestCheckRecords(List<Long> advertIds) {
        try {
            // Uses the many-advert lookup; isCheckPass uses the single-advert selectByAdvertId.
            return DubboResult.successResult(advertCheckRecordService.selectByAdvertIds(advertIds));
        }catch (Exception e) {
            logger.info("RemoteAdvertBackendService.getLatestCheckRecords error, the advertIds={} ",advertIds);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<Long>> selectValiAdvertIds() {
        try{
            // Valid ids are read through AdvertRedisCacheBO rather than by a query through
            // AdvertService.
            return DubboResult.successResult(advertRedisCacheBO.queryValidAdvertIds());
        }catch (Exception e){
            logger.info("RemoteAdvertBackendService.selectValiAdvertIds error");
            return exceptionFailure(e);
        }
    }

    /**
     * 修改price
     *
     * @param advertId 广告id
     * @param fee      单次点击价格
     */
    @Override
    public DubboResult<Boolean> updateFee(long advertId, int fee) {
        try {
            // The advert is read before the write so its accountId, type and old valid status are
            // at hand for the floor check, the log and the cache calls.
            AdvertDto advertDto = advertService.selectById(advertId);
            // The fee is checked against the account's CPC floor before anything is written. When
            // isOverBottomPrice is true, a TuiaCoreException with E0200067 is thrown and the outer
            // catch turns it into a failed result, leaving the default fee unchanged.
            boolean isOverBottomPrice = orientationPackageService.isOverBottomPrice(advertDto.getAccountId(), (long) fee, ChargeTypeEnum.TYPE_CPC.getCode());
            if (isOverBottomPrice) {
                logger.warn("the advertId=[{}] [{}]超出了兑吧CPC最低价", advertId, fee);
                throw new TuiaCoreException(ErrorCode.E0200067);
            }

            // The result is true when at least one row had its default fee changed. Zero rows
            // gives a successful result of false, with no status or cache work.
            boolean result = orientationPackageService.updateDefaultFee(advertId, (long) fee) > 0;
            // Unlike updateBudgetPerDay, the valid status is written and both caches are refreshed
            // whenever the fee update changed a row, even if the recomputed value equals the old
            // one.
            if (result) {
                // 重算有效状态
                int newValid = advertCommonService.getValidStatus(advertId);
                // The logged source status comes from the read taken before the fee update.
                logger.info("the advertId=[{}] srcValidStatus=[{}]", advertId, advertDto.getValidStatus());
                advertService.updateValidStatus(advertId, newValid);
                baseCacheService.updateValidAdvertIdsCache(advertId, advertDto.getAdvertType(), "updateFee");
                baseCacheService.delAdvertCache(advertId, advertDto.getAdvertType(), "updateFee");
            }
            return DubboResult.successResult(result);
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.updateFee error, the advertId=[{}],and the fee=[{}]", advertId, fee);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Boolean> updateBudgetPerDay(long advertId, Integer budgetPerDay) {
        try {
            // budgetPerDay is boxed and passed to the service unchanged.
            boolean result = advertService.updateBudgetPerDay(advertId, budgetPerDay);
            if (result) {
                // The advert is read after the budget update, so its validStatus is still the
                // stored value from before the recompute. That is what the comparison below relies
                // on.
                AdvertDto advertDto = advertService.selectById(advertId);
                // 重算有效状态
                int newValid = advertCommonService.getValidStatus(advertId);
                // The valid status and the valid-id cache are written only when the recomputed
                // value differs from the stored one.
                if (newValid != advertDto.getValidStatus()) {
                    // Example: stored validStatus 1 and recomputed 1 means only the advert cache
                    // is evicted; any other recomputed value is written, the valid-id cache is
                    // updated, and then the advert cache is evicted.
                    logger.info("the advertId=[{}] srcValidStatus=[{}]", advertId, advertDto.getValidStatus());
                    advertService.updateValidStatus(advertId, newValid);
                    //更新redis缓存
                    baseCacheService.updateValidAdvertIdsCache(advertId, advertDto.getAdvertType(), "updateBudgetPerDay");
                }
                // The advert cache is evicted whenever the budget update succeeded, because the
                // budget changed even if the valid status did not.
                baseCacheService.delAdvertCache(advertId, advertDto.getAdvertType(), "updateBudgetPerDay");
            }
            return DubboResult.successResult(result);

        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.updateBudgetPerDay error, the advertId=[{}] the budgetPerDay=[{}]", advertId, budgetPerDay);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertDto>> getAdvertIdsOfAdvertiser(ReqGetAdvertIds req) {
        try {
            // Returns AdvertDto records from the BO for the request, wrapped as a success result.
            return DubboResult.successResult(advertBackendBO.getAdvertIdsOfAdvertiser(req));
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.getAdvertiserAdvertIds error, the req=[{}] ", req);
            return exceptionFailure(e);
        }
    }

    @Override
    public List<AdvertDto> getNeedFixAdvertiserAdvertList(ReqGetAdvertIds req) {
        try {
            // Same BO family as getAdvertIdsOfAdvertiser, but returned unwrapped, with errors
            // mapped to an empty list.
            return advertBackendBO.getNeedFixAdvertiserAdvertList(req);
        } catch (Exception e) {
            logger.error("advertBackendBO.getNeedFixAdvertiserAdvertList exception,req:{}", JSON.toJSONString(req), e);
            // Any error is logged with the request as JSON and returns an empty list.
            return Lists.newArrayList();
        }
    }

    @Override
    public DubboResult<List<AdvertDto>> getListByAgentId(long agentId, String advertName) {
        try {
            // AccountService first resolves the agent's advertiser ids; the list query then gets
            // null as its first argument and the name filter last.
            return DubboResult.successResult(advertService.getListByNameAndAccIds(null,
                    accountService.selectAdvertiserIds(agentId), advertName));
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.getListByAgentId error, the agentId=[{}], the advertName=[{}]", agentId, advertName);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertDto>> getListByOperatorId(long operateId, String advertName) {
        try {
            // The employee records link the operator to advertisers; only their advertiser ids are
            // used.
            List<AdvertiserEmployeeDO> advertisers = advertiserEmployeeService.selectByEmployeesId(operateId);
            // An operator with no advertisers leads to an empty id list being passed to the query.
            List<Long> advertiserIds = Lists.newArrayList();
            AdvertiserEmployeeDO dto;
            if(CollectionUtils.isNotEmpty(advertisers)){
                // Ids are copied in list order, and duplicates are kept.
                for(int i=0, length = advertisers.size(); i < length; i++){
                    dto = advertisers.get(i);
                    advertiserIds.add(dto.getAdvertiserId());
                }
            }
            return DubboResult.successResult(advertService.getListByAdvertiserIds(advertiserIds, advertName));
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.getListByOperatorId error, the operateId=[{}], the advertName=[{}] ", operateId, advertName);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertDto>> getListByAdvertiserId(long advertiserId, String advertName) {
        try {
            // A single advertiser id and the name filter are passed straight to the service.
            return DubboResult.successResult(advertService.getListByAdvertiserId(advertiserId,advertName));
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.getListByAdvertiserId error, the advertiserId=[{}], the advertName=[{}] ", advertiserId, advertName);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<PageDto<AdvertDto>> selectAdvertPageList(ReqPageQueryAdverts reqPageQueryAdverts) {
        try {
            // Paging for this list is done inside AdvertBackendBO, which returns the PageDto.
            return DubboResult.successResult(advertBackendBO.selectAdvertPageList(reqPageQueryAdverts));
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.selectAdvertPageList error, the req=[{}]", reqPageQueryAdverts);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertDto>> getListByAgentLogin(long agentId, String advertName, String email, String companyName) {
        try {
            // This is the same account filter as in getFixAdvertListByAgent: advertiser accounts
            // with freezeStatus 0, emailStatus 1 and checkStatus 1. Keep the two in step.
            AccountDetailQueryDto queryDto = new AccountDetailQueryDto();
            queryDto.setEmail(email);
            queryDto.setCompanyName(companyName);
            queryDto.setFreezeStatus(0);
            queryDto.setEmailStatus(1);
            queryDto.setCheckStatus(1);
            queryDto.setUserType(AccountType.ADVERTISER.getAccountType());
            // AccountService resolves the agent's advertiser ids under the filter above, and
            // adverts of those advertisers are then listed by name.
            return DubboResult.successResult(advertService.getListByAdvertiserIds(accountService.getAgentNextAdvertiserIds(agentId,
                    queryDto), advertName));
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.selectAdvertPageList error, " +
                            "the agentId=[{}],advertName=[{}],email=[{}],companyName=[{}]",
                    agentId, advertName, email, companyName);
            return exceptionFailure(e);

        }
    }


    @Override
    public List<AdvertDto> getFixAdvertListByAgent(long agentId, String advertName, String email, String companyName) {
        try {
            // This is the same account filter as in getListByAgentLogin.
            AccountDetailQueryDto queryDto = new AccountDetailQueryDto();
            queryDto.setEmail(email);
            queryDto.setCompanyName(companyName);
            queryDto.setFreezeStatus(0);
            queryDto.setEmailStatus(1);
            queryDto.setCheckStatus(1);
            queryDto.setUserType(AccountType.ADVERTISER.getAccountType());
            // Uses getFixAgentNextAdvertiser, which returns AccountDto records rather than ids, so
            // the owning agent of each account can be checked below.
            List<AccountDto> fixAccountList = accountService.getFixAgentNextAdvertiser(agentId, queryDto);
            // The move data is fetched on every call, before any filtering.
            MoveFixData moveFixData = remoteAccountDataService.getMoveNeedFixData();
            // 本代理商下的账户，以及PinxxConstant中指定的账户
            List<Long> accountIds = fixAccountList.stream()
                    .filter(x -> x.getAgentId().equals(agentId) || PinxxConstant.ACCOUNT_IDS.contains(x.getId()))
                    .map(AccountDto::getId)
                    .collect(Collectors.toList());
            // For an agent that the move data marks as moved, the list is rebuilt from the move
            // data instead. The PinxxConstant accounts then count only if the move data lists
            // them.
            if (moveFixData.isMoveAgent(agentId)) {
                // Example: agent 7 has account 10 with agentId 7 and account 11 of another agent
                // listed in PinxxConstant; normally both count, but if 7 is a move agent whose fix
                // ids lack 11, only 10 is kept.
                accountIds = fixAccountList.stream()
                        .filter(x -> x.getAgentId().equals(agentId) || moveFixData.getFixAccountIds(agentId).contains(x.getId()))
                        .map(AccountDto::getId)
                        .collect(Collectors.toList());
            }
            // An empty id list is passed on as is when no account qualifies.
            return advertService.getListByAdvertiserIds(accountIds, advertName);
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.getFixAdvertListByAgent error, " +
                            "the agentId=[{}],advertName=[{}],email=[{}],companyName=[{}]",
                            agentId, advertName, email, companyName);
            // Any error returns an empty list, which looks the same as an agent with no adverts.
            return Collections.emptyList();
        }
    }

    @Override
    public DubboResult<Integer> initEsData(Boolean reIndex) {
        try {
            // reIndex is passed through as a boxed Boolean, so null reaches the BO unchanged.
            return DubboResult.successResult(advertBackendBO.initEsData(reIndex));
        }catch(Exception e){
            // Only the exception message is logged, without the stack trace or any request
            // context.
            logger.info(e.getMessage());
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> updateTalrevexAdvertById(Long advertId,Long accountId,String name) {
        try{
            // Id, account id and name are passed unchanged and the service's row count is
            // returned.
            return DubboResult.successResult(advertService.updateTalrevexAdvertById(advertId,accountId,name));
        }catch(Exception e){
            logger.info("RemoteAdvertBackendService.updateTalrevexAdvertById error, param advert=[{}],accountId=[{}],advertName=[{}]",advertId,accountId,name);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> updateAdvertValidStatusByAccountId(Long accountId, Integer validStatus) {
        try{
            // Valid status is set for the account's adverts in one service call; this method
            // refreshes no caches.
            return DubboResult.successResult(advertService.updateAdvertValidStatusByAccountId(accountId,validStatus));
        }catch(Exception e){
            logger.info("RemoteAdvertBackendService.updateAdvertValidStatusByAccountId error,param accountId=[{}],validStatus=[{}]",
                    accountId,validStatus);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertDto>> listAllAdvertsByAccountId(Long accountId) {
        try{
            List<AdvertDO> advertList = advertService.listAllAdvertsByAccountId(accountId);
            // The DO list is translated to AdvertDto element by element before wrapping.
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(advertList,AdvertDto.class));
        }catch(Exception e){
            // Neither the account id nor the exception is logged here; exceptionFailure still
            // receives the exception.
            logger.info("RemoteAdvertBackendService.listAllAdvertsByAccountId");
            return exceptionFailure(e);
        }
    }

    @Override
    public List<AdvertDto> selectAccountValidAdvertList(List<Long> accountIds) {
        // There is no try/catch, so service errors reach the caller as exceptions.
        return BeanTranslateUtil.translateListObject(advertService.selectAccountValidAdvertList(accountIds), AdvertDto.class);
    }

    @Override
    public DubboResult<List<ValidAdvertInfoDto>> pageListValidAdvertsByName(String advertName, Integer rowStart, Integer pageSize) {
        try{
            // rowStart and pageSize are passed to the service unchanged; this method does not
            // check them.
            List<ValidAdvertInfoDO> advertList = advertService.pageListValidAdvertsByName(advertName,rowStart,pageSize);
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(advertList,ValidAdvertInfoDto.class));
        }catch(Exception e){
            logger.info("RemoteAdvertBackendService.pageListValidAdvertsByName error,param advertName=[{}],rowStart=[{}],pageSize=[{}]",advertName,rowStart,pageSize);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> pageCountValidAdvertsByName(String advertName) {
        try {
            // Takes the same advertName as pageListValidAdvertsByName, so the count matches that
            // list's filter.
            return DubboResult.successResult(advertService.pageCountValidAdvertsByName(advertName));
        }catch(Exception e){
            logger.info("RemoteAdvertBackendService.pageListValidAdvertsByName error,param advertName=[{}]",advertName);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> pageCountByAccountIdAndAdvertId(Long accountId, Long advertId) {
        try {
            // Takes the same account and advert ids as pageQueryByAccountIdAndAdvertId.
            return DubboResult.successResult(advertService.pageCountByAccountIdAndAdvertId(accountId,advertId));
        }catch(Exception e){
            logger.info("RemoteAdvertBackendService.pageCountByAccountIdAndAdvertId error,param accountId=[{}],advertId=[{}]",accountId,advertId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertDto>> pageQueryByAccountIdAndAdvertId(Long accountId, Long advertId, Integer rowStart, Integer pageSize) {
        try{
            // rowStart and pageSize are passed unchanged, and the DOs are translated to AdvertDto.
            List<AdvertDO> advertList = advertService.pageQueryByAccountIdAndAdvertId(accountId,advertId,rowStart,pageSize);
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(advertList,AdvertDto.class));
        }catch(Exception e){
            logger.info("RemoteAdvertBackendService.pageQueryByAccountIdAndAdvertId error ,param accountId=[{}],advertId=[{}],rowStart=[{}]，pageSize=[{}]"
                    ,accountId,advertId,rowStart,pageSize);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> updateAdvertLevelById(Long advertId, Long level,Long levelUpdateTime) {
        try{
            // level and levelUpdateTime are written as given; this method sets no timestamp of its
            // own.
            return DubboResult.successResult(advertService.updateAdvertLevelById(advertId,level,levelUpdateTime));
        }catch(Exception e){
            logger.info("RemoteAdvertBackendService.updateAdvertLevelById error,param advertId=[{}],level=[{}],levelUpdateTime=[{}]",advertId,level,levelUpdateTime);
            return exceptionFailure(e);
        }
    }

    @Override
    public Boolean saveAbnormalRemind(Integer invalidRemindStatus, Integer consumeAbnRemindStatus, Long advertId) {
        // The two remind statuses are passed unchanged, and errors propagate.
        return advertService.saveAbnormalRemind(invalidRemindStatus,consumeAbnRemindStatus,advertId);
    }

    @Override
    public DubboResult<List<AdvertDto>> listAdvertsByAccountIdAndValidStatus(Long accountId, Integer validStatus) {
        try{
            // Both filters are passed as given, so null values reach the service.
            List<AdvertDO> advertList = advertService.listAdvertsByAccountIdAndValidStatus(accountId,validStatus);
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(advertList,AdvertDto.class));
        }catch(Exception e){
            logger.info("RemoteAdvertBackendService.listAdvertsByAccountIdAndValidStatus error,param accountId=[{}],validStatus=[{}]",accountId,validStatus);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertDto>> selectTalrevexIdBySource(List<Integer> sources) {
        try{
            // The source list is passed unchanged and the DOs are translated to AdvertDto.
            List<AdvertDO> advertList = advertService.selectTalrevexIdBySource(sources);
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(advertList,AdvertDto.class));
        }catch(Exception e){
            logger.info("RemoteAdvertBackendService.selectTalrevexIdBySource error,param sources=[{}]",sources);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> batchUpdateAdvertValidStatus(List<AdvertValidStatusDto> updateValidStatusList) {
        try{
            // Each DTO is translated to AdvertValidStatusEntity and the service count is returned;
            // unlike updateValidStatus, no cache is refreshed here.
            return DubboResult.successResult(advertService.batchUpdateAdvertValidStatus(BeanTranslateUtil.translateListObject(updateValidStatusList,
                    AdvertValidStatusEntity.class)));
        }catch(Exception e){
            logger.info("RemoteAdvertBackendService.batchUpdateAdvertValidStatus error,param updateValidStatusList=[{}]",updateValidStatusList);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<AdvertDto> selectAdvertByTalrevexId(Integer source, Long talrevexId) {
        try{
            // The DO found by source and talrevexId is translated to AdvertDto before wrapping.
            return DubboResult.successResult(BeanTranslateUtil.translateObject(advertService.selectAdvertByTalrevexId(source,talrevexId),
                    AdvertDto.class));
        }catch(Exception e){
            logger.info("RemoteAdvertBackendService.selectAdvertByTalrevexId error,param source=[{}],talrevexId=[{}]",source,talrevexId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> saveAdvert(AdvertDto advert) {
        try{
            // The DTO is translated to AdvertDO before saving, and the service's integer result is
            // returned.
            return DubboResult.successResult(advertService.saveAdvert(BeanTranslateUtil.translateObject(advert,AdvertDO.class)));
        }catch(Exception e){
            logger.info("RemoteAdvertBackendService.saveAdvert error,param advert=[{}]",advert);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<Long>> getAdvertIdsByAdvertName(String advertName) {
        try {
            // The lookup by name runs in AdvertBackendBO and returns ids only.
            return DubboResult.successResult(advertBackendBO.getAdvertIdsByAdvertName(advertName));
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.getAdvertIdsByAdvertName error, the advertName=[{}]", advertName);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<Long>> getAdvertIdsByAgentIds(List<Long> agentIds) {
        try {
            // All agent ids are resolved to advert ids in one BO call.
            return DubboResult.successResult(advertBackendBO.getAdvertIdsByAgentIds(agentIds));
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.getAdvertIdsByAgentIds error, the agentIds=[{}]", agentIds);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<Long>> getAdvertIdsByAccountIds(List<Long> accountIds) {
        try {
            // All account ids are resolved to advert ids in one BO call.
            return DubboResult.successResult(advertBackendBO.getAdvertIdsByAccountIds(accountIds));
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.getAdvertIdsByAccountIds error, the accountIds=[{}]", accountIds);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Boolean> updateAdvertWeight(long advertId, BigDecimal advertWeight) {
        try{
            // The weight is passed as a BigDecimal without any scaling here.
            return DubboResult.successResult(advertService.updateAdvertWeight(advertId,advertWeight));
        }catch(Exception e){
            logger.info("RemoteAdvertBackendService.updateAdvertWeight error, the advertId=[{}]",advertId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertDto>> selectAdvertsByAccountId(AdvertDto advertDto) {
        try {
            // The DTO is copied into ReqAdvertDto and sent to the same service method as
            // selectAdvertList, which takes ReqAdvertDto directly and has no error wrapping.
            return DubboResult.successResult(advertService.selectAdvertList(BeanUtils.copy(advertDto, ReqAdvertDto.class)));
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.selectAdvertsByAccountId error, the advertDto=[{}]", advertDto);
            return exceptionFailure(e);
        }
    }

    @Override
    public List<AdvertDto> selectAdvertList(ReqAdvertDto req) {
        return advertService.selectAdvertList(req);
    }

    @Override
    public List<AdvertCouponInfoDto> findCouponByAcgIds(List<Long> ids) {
        // A null or empty id list returns an empty list without a query.
        if (CollectionUtils.isEmpty(ids)) {
            return Collections.emptyList();
        }
        // The coupon goods DTOs from AdvertBO are translated to AdvertCouponInfoDto.
        List<AdvertNewCouponGoodsDto> couponList = advertBO.findCouponByAcgIds(ids);
        return BeanTranslateUtil.translateListObject(couponList, AdvertCouponInfoDto.class);
    }

    @Override
    public List<AdBaseInfoDto> getAdvertBaseInfoByIds(List<Long> advertIds) {
        // getAdvertList already maps errors to an empty list, so a failed lookup and a lookup with
        // no matches both return an empty list here.
        List<AdvertDO> advertList = getAdvertList(advertIds);

        if (CollectionUtils.isEmpty(advertList)) {
            return Collections.emptyList();
        }
        List<AdBaseInfoDto> adBaseInfoList = Lists.newArrayList();
        // Result order follows the list from AdvertService, not the order of advertIds.
        advertList.forEach(advert -> {
            AdBaseInfoDto adBaseInfo = new AdBaseInfoDto();
            adBaseInfo.setAdvertId(advert.getId());
            adBaseInfo.setAdvertName(advert.getAdvertName());
            // The description is looked up from AdvertValidStatusEnum by the advert's valid
            // status.
            adBaseInfo.setAdvertStatusDesc(AdvertValidStatusEnum.getByName(advert.getValidStatus()).getDesc());
            adBaseInfo.setAdvertStatus(advert.getValidStatus());
            adBaseInfoList.add(adBaseInfo);

        });
        return adBaseInfoList;
    }

    @Override
    public List<AdBaseInfoDto> queryBaseInfoByAdvertIds(List<Long> advertIds) {
        List<AdvertDO> advertList = getAdvertList(advertIds);
        if (CollectionUtils.isEmpty(advertList)) {
            return Collections.emptyList();
        }
        // Packages are loaded for all requested ids, then grouped by advert id for lookup per
        // advert.
        List<AdvertOrientationPackageDto> advertOrientPkgList = advertOrientationPackageDAO.selectByAdvertIdList(advertIds);
        // groupingBy keeps each advert's packages in DAO order; a group whose id is not in
        // advertList is never read.
        Map<Long, List<AdvertOrientationPackageDto>> adOrientPkgMap = advertOrientPkgList.stream()
                .collect(Collectors.groupingBy(AdvertOrientationPackageDto::getAdvertId));
        List<AdBaseInfoDto> adBaseInfoList = Lists.newArrayList();
        advertList.forEach(advert -> {
            List<AdvertOrientationPackageDto> pkgList = adOrientPkgMap.get(advert.getId());
            // Adverts without any orientation package are left out of the result entirely.
            if (pkgList == null) {
                return;
            }
            List<AdOrientPkgBaseInfo> orientPkgBaseList = Lists.newArrayList();
            // Example: an advert with package A at enableStatus 0 and package B at enableStatus 1
            // yields one entry listing only B; an advert with only A yields an entry with an empty
            // list.
            pkgList.forEach(advertOrientPkg -> {

                // Packages with enableStatus 0 are skipped, but the advert is still returned,
                // possibly with an empty package list.
                if (advertOrientPkg.getEnableStatus() == 0) {
                    return;
                }
                AdOrientPkgBaseInfo pkgBaseInfo = new AdOrientPkgBaseInfo();
                pkgBaseInfo.setOrientPkgId(advertOrientPkg.getId());
                pkgBaseInfo.setOrientPkgName(advertOrientPkg.getPackageName());
                pkgBaseInfo.setOrientPkgStatus(advertOrientPkg.getEnableStatus());
                pkgBaseInfo.setPackageType(advertOrientPkg.getPackageType());
                pkgBaseInfo.setDefaultStatus(advertOrientPkg.getIsDefault());
                orientPkgBaseList.add(pkgBaseInfo);
            });
            // Unlike getAdvertBaseInfoByIds, only the status description is set here, not
            // advertStatus.
            AdBaseInfoDto adBaseInfo = new AdBaseInfoDto();
            adBaseInfo.setOrientPkgList(orientPkgBaseList);
            adBaseInfo.setAdvertId(advert.getId());
            adBaseInfo.setAdvertName(advert.getAdvertName());
            adBaseInfo.setAdvertStatusDesc(AdvertValidStatusEnum.getByName(advert.getValidStatus()).getDesc());
            adBaseInfoList.add(adBaseInfo);
        });


        return adBaseInfoList;
    }

    @Override
    public Boolean enableCostNotice(Long advertId, Long consume, Long cost) {
        AdvertAbnormalCostDO advertAbnormalCostDO = new AdvertAbnormalCostDO();
        advertAbnormalCostDO.setAdvertId(advertId);
        advertAbnormalCostDO.setConsume(consume);
        advertAbnormalCostDO.setCost(cost);
        advertAbnormalCostDO.setEnabled(1);
        //先根据广告id更新，记录不存在时新增
        int count = advertAbnormalCostDAO.updateByAdvertId(advertAbnormalCostDO);
        // Any count other than 1, such as 0 when no record exists, falls through to the insert.
        if (count == 1){
            return true;
        }else {
            // The insert carries the same consume, cost and enabled values as the update attempt.
            return advertAbnormalCostDAO.insert(advertAbnormalCostDO) == 1;
        }
    }

    @Override
    public Boolean disableCostNotice(Long advertId) {
        // Only advertId and enabled are set, so consume and cost are left unset on the object
        // passed to the update.
        AdvertAbnormalCostDO advertAbnormalCostDO = new AdvertAbnormalCostDO();
        advertAbnormalCostDO.setAdvertId(advertId);
        advertAbnormalCostDO.setEnabled(0);
        // This is only an update. With no existing record for the advert, nothing is inserted and
        // false is returned.
        int count = advertAbnormalCostDAO.updateByAdvertId(advertAbnormalCostDO);
        return count == 1;
    }

    @Override
    public AdvertAbnormalCostDto getCostInfo(Long advertId) {
        try {
            AdvertAbnormalCostDO advertAbnormalCostDO = advertAbnormalCostDAO.get(advertId);
            // Returns null both when no record exists and when the lookup fails. enable is true
            // only when enabled equals 1.
            return Optional.ofNullable(advertAbnormalCostDO).map(costDO -> {
                AdvertAbnormalCostDto advertAbnormalCostDto = new AdvertAbnormalCostDto();
                advertAbnormalCostDto.setAdvertId(advertId);
                // equals(1) compares against an Integer, so the value 1 gives true; a null enabled
                // throws, and the catch then returns null.
                advertAbnormalCostDto.setEnable(costDO.getEnabled().equals(1));
                advertAbnormalCostDto.setConsume(costDO.getConsume());
                advertAbnormalCostDto.setCost(costDO.getCost());
                return advertAbnormalCostDto;
            }).orElse(null);
        }catch (Exception e) {
            logger.info("RemoteAdvertBackendService.getCostInfo error, the advertId=[{}]", advertId, e);
            return null;
        }

    }

    @Override
    public AdvertAbnormalConsumeDto getConsumeInfo(Long advertId) {
        AdvertAbnormalConsumeDO byAdvertId = advertAbnormalConsumeDAO.getByAdvertId(advertId);
        // The DO from the DAO is copied to the DTO with no error handling, so errors propagate.
        return BeanUtils.copy(byAdvertId, AdvertAbnormalConsumeDto.class);

    }

    @Override
    public Boolean insertConsumeInfo(Long advertId, Long yesterdayConsume, Double fluctuateRate) {
        // No check for an existing record is made; updateConsumeInfo is the path for an advert
        // that already has one.
        AdvertAbnormalConsumeDO advertAbnormalConsumeDO = new AdvertAbnormalConsumeDO();
        advertAbnormalConsumeDO.setAdvertId(advertId);
        advertAbnormalConsumeDO.setFluctuateRate(fluctuateRate);
        advertAbnormalConsumeDO.setYesterdayConsume(yesterdayConsume);
        // The result is true only when exactly one row was inserted.
        return advertAbnormalConsumeDAO.insert(advertAbnormalConsumeDO) == 1;
    }

    @Override
    public Boolean updateConsumeInfo(Long advertId, Long yesterdayConsume, Double fluctuateRate) {
        AdvertAbnormalConsumeDO advertAbnormalConsumeDO = new AdvertAbnormalConsumeDO();
        advertAbnormalConsumeDO.setAdvertId(advertId);
        advertAbnormalConsumeDO.setFluctuateRate(fluctuateRate);
        advertAbnormalConsumeDO.setYesterdayConsume(yesterdayConsume);
        // The result is true only when exactly one row was updated. A missing record gives false,
        // not an insert.
        return advertAbnormalConsumeDAO.updateByAdvertId(advertAbnormalConsumeDO) == 1;
    }

    /**
     * Errors become an empty list, so callers return an empty result instead of failing.
     */
    private List<AdvertDO> getAdvertList(List<Long> advertIds) {
        try {
            // Errors are logged with the ids as JSON and the stack trace.
            return advertService.getListByIds(advertIds);
        } catch (Exception e) {
            logger.error("通过广告id查询广告信息失败,avertIds=" + JSON.toJSONString(advertIds), e);
            return Collections.emptyList();
        }
    }

    @Override
    public Integer updateAdvertById(AdvertDto advertDto) {
        try {
            // The DTO is passed to the service as is, without translation to a DO.
            return advertService.updateAdvertById(advertDto);
        } catch (Exception e) {
            logger.error("updateAdvertById error, the advertId=[{}]", advertDto, e);
            // Any error returns 0, the same value as no row updated.
            return 0;
        }
    }

    @Override
    public Long findAdvertIdByAdvertIdOrAdvertName(String advertIdName) {
        // The single string is passed as is; how it is matched is decided in AdvertService.
        return advertService.findAdvertIdByAdvertIdOrAdvertName(advertIdName);
    }

    @Override
    public List<Long> findAdvertIdsByAdvertiserIdNameAccount(String advertiserIdNameAccount) {
        // The one combined search string is passed unchanged; errors propagate.
        return advertService.findAdvertIdsByAdvertiserIdNameAccount(advertiserIdNameAccount);
    }

    @Override
    public List<Long> findAdvertIdsByAgentIdNameAccount(String agentIdNameAccount) {
        // The one combined search string is passed unchanged; errors propagate.
        return advertService.findAdvertIdsByAgentIdNameAccount(agentIdNameAccount);
    }

    @Override
    public List<Long> selectAdvertiserIdsByAgentEmail(String agentEmail) {
        // The agent email is passed straight to AccountService.
        return accountService.selectAdvertiserIdsByAgentEmail(agentEmail);
    }

    @Override
    public List<Long> selectAllAdvertIds() {
        // Every advert id is returned in one call, with no paging.
        return advertService.selectAllAdvertIds();
    }

    @Override
    public List<AdvertDto> selectAdvertListByAccount(Long advertiserId, Long advertId, String advertName) {
        // All three filters are passed as given, including nulls.
        return advertService.selectAdvertListByAccount(advertiserId, advertId, advertName);
    }

    @Override
    public List<AdvertDto> selectAdvertListByAdvertIds(List<Long> advertIds, String advertName) {
        // The ids and name are passed as given; compare selectAdvertListByAdvertIdsAndName, which
        // calls a separate service method.
        return advertService.selectAdvertListByAdvertIds(advertIds, advertName);
    }

    @Override
    public List<AdvertDto> selectAdvertListByAdvertIdsAndName(List<Long> advertIds, String advertName) {
        // The ids and name are passed as given to a separate service method from
        // selectAdvertListByAdvertIds.
        return advertService.selectAdvertListByAdvertIdsAndName(advertIds, advertName);
    }

    @Override
    public List<Long> selectAdvetIdsByLink(String link) {
        // The link is passed as given, and the matching advert ids are returned.
        return advertService.selectAdvetIdsByLink(link);
    }

    @Override
    public ResultDto<Boolean> refuseAdvertOffline(Long accountId,String auditor,String refuseReason) {
        // A new thread is started for each call and true is returned at once. True only means the
        // work was started, not that any advert was refused.
        new Thread(() -> landPagePatrolBO.refuseAdvertOffline(accountId,auditor,refuseReason)).start();
        // The thread is not tracked or joined, and an error inside it is never reported to the
        // caller.
        return ResultDto.successResult(true);
    }

    @Override
    public List<AdvertDto> getPutAdvertByAccount(List<Long> accountIds) {
        // The account ids are passed as given; getAdvertForAdvertSupportPlan relies on this same
        // call.
        return advertService.getPutAdvertByAccount(accountIds);
    }

    public List<AdvertDto> getAdvertsByAgentLogin(String advertName, String companyName, String email){
        try {
            // The result is wrapped in a DubboResult and unwrapped in place. The third
            // selectAderIds argument is passed as null, and errors give an empty list.
            return DubboResult.successResult(advertService.getListByAdvertiserIds(accountService.selectAderIds(email, companyName, null),
                    advertName)).getResult();
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.selectAdvertPageList error=[{}], the advertName=[{}],email=[{}],companyName=[{}]"
                    , e, advertName, email, companyName);
            return Lists.newArrayList();
        }
    }

    @Override
    public Map<Long, AdvertInfoSpecialMediaDto> getSpecialMeidaSelectAdvertInfoByAdIds(List<Long> advertIds) {
        try{
            // Base info comes from the remote slot-apply service, while the advert rows come from
            // AdvertService; both lookups use the same ids.
            List<AdvertBaseInfoDto> advertBaseInfoDtos = remoteSlotApplyAdvertTargetService.queryAdvertInfoByIds(advertIds);
            List<AdvertDto> advertDOList = advertService.getAdvertsByIds(advertIds);
            // Both lookups must return something. If either is empty, the result is an empty map.
            if (CollectionUtils.isEmpty(advertBaseInfoDtos) || CollectionUtils.isEmpty(advertDOList)){
                return Maps.newHashMap();
            }

            Map<Long, AdvertBaseInfoDto> advertBaseInfoDtoMap = Maps.newHashMapWithExpectedSize(advertBaseInfoDtos.size());
            advertBaseInfoDtos.forEach(advertBaseInfoDto -> {
                // Base-info entries without an advertId cannot be matched, so they are dropped.
                if (advertBaseInfoDto.getAdvertId() != null) {
                    advertBaseInfoDtoMap.put(advertBaseInfoDto.getAdvertId(), advertBaseInfoDto);
                }
            });

            // The map is sized by the base-info count, but it is filled with one entry per advert
            // from AdvertService.
            Map<Long, AdvertInfoSpecialMediaDto> resultMap = Maps.newHashMapWithExpectedSize(advertBaseInfoDtos.size());
            advertDOList.forEach(advertDto -> {
                // The map key is advertId when present, otherwise id.
                Long advertId = Optional.ofNullable(advertDto.getAdvertId()).orElse(advertDto.getId());
                // Example: an advert with advertId null and id 42 is keyed 42; if base info has no
                // entry for 42, industry and AE name stay null while name, status, budget and URL
                // are still filled.
                AdvertBaseInfoDto advertBaseInfoDto = advertBaseInfoDtoMap.get(advertId);
                AdvertInfoSpecialMediaDto resultDto = new AdvertInfoSpecialMediaDto();
                resultDto.setAdvertId(advertId);
                resultDto.setAdvertName(advertDto.getName());
                resultDto.setAdvertIndustry(advertBaseInfoDto == null ? null : advertBaseInfoDto.getIndustryTagName());
                resultDto.setAdvertVaildStatus(advertDto.getValidStatus());
                resultDto.setAeName(advertBaseInfoDto == null ? null : advertBaseInfoDto.getAeName());
                resultDto.setBudget(advertDto.getBudgetPerDay());
                resultDto.setLandUrl(advertDto.getPromoteUrl());
                // A second advert with the same key replaces the earlier entry.
                resultMap.put(advertId, resultDto);
            });
            return resultMap;
        } catch (Exception e){
            logger.error("RemoteAdvertBackendService.getSpecialMeidaSelectAdvertInfoByAdIds error=[{}], the advertIds=[{}]"
                    , e, advertIds);
            return Maps.newHashMap();
        }
    }

    @Override
    public DubboResult<AdvertDto> getAdvertByAdvertId(long advertId) {
        try {
            // This calls selectByAdvertId, not the selectById used by getAdvertById.
            return DubboResult.successResult(advertService.selectByAdvertId(advertId));
        }catch (Exception e) {
            logger.info("RemoteAdvertBackendService.getAdvertByAdvertId error, the advertId=[{}]",advertId);
            return exceptionFailure(e);
        }
    }

    /**
     * 扶持计划按广告主建：取广告主投放中的第一个广告，没有时为 null
     */
    @Override
    public AdvertSimpleDto getAdvertForAdvertSupportPlan(long accountId) {
        List<AdvertDto> adverts = advertService.getPutAdvertByAccount(Collections.singletonList(accountId));
        if (CollectionUtils.isEmpty(adverts)) {
            return null;
        }
        AdvertSimpleDto advert = new AdvertSimpleDto();
        // Only the id of the first advert is copied; which advert comes first depends on the order
        // getPutAdvertByAccount returns.
        advert.setAdvertId(adverts.get(0).getId());
        return advert;
    }
}
