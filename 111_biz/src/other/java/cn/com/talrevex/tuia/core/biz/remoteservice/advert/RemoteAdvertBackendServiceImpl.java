/*
 * Exposes advert back-office operations as remote calls, and almost every method delegates to
 * AdvertService, AdvertBackendBO or a DAO, then adapts the result for the caller. Methods that
 * return DubboResult catch any exception, log the arguments and return whatever exceptionFailure
 * builds from it. Methods that return plain values either let exceptions propagate or fall back to
 * 0, null or an empty list. The status-changing calls share one sequence: write the change,
 * recompute the valid status through advertCommonService, store it, then call
 * updateValidAdvertIdsCache and delAdvertCache before returning. The remaining members convert
 * between DTO, DO and entity types and build small summaries of adverts, orientation packages and
 * abnormal cost or consume settings.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.goods.center.api.remoteservice.dto.AdvertCouponGoodsDto;
import cn.com.talrevex.tuia.core.api.constant.AccountType;
import cn.com.talrevex.tuia.core.api.dto.AccountFinanceDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertAbnormalConsumeDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertAbnormalCostDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertCheckRecordDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDetailDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdOrientPkgBaseInfo;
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
import cn.com.talrevex.tuia.core.api.dto.req.account.AccountDetailQueryDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.ReqAdvertDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspInsertCouponFileDto;
import cn.com.talrevex.tuia.core.api.enums.advert.AdvertValidStatusEnum;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertBackendService;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertBO;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertBackendBO;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertCommonBackendBO;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertRedisCacheBO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertAbnormalConsumeDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertAbnormalCostDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountDao;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountFinanceDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertAbnormalConsumeDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertAbnormalCostDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.ValidAdvertInfoDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AdvertiserEmployeeDO;
import cn.com.talrevex.tuia.core.biz.entity.AdvertValidStatusEntity;
import cn.com.talrevex.tuia.core.biz.entity.PageQueryAdvertInfoEntity;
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
import cn.com.tuia.advert.enums.AdvertInvalidReasonEnum;
import cn.com.tuia.advert.enums.ChargeTypeEnum;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * logger and exceptionFailure are not declared in this class and come from its supertypes; every
 * catch block below relies on them.
 */
@RestController
public class RemoteAdvertBackendServiceImpl extends RemoteBaseService implements RemoteAdvertBackendService {

    /**
     * Receives the multi-step operations: create, delete, plan, coupon, check-status, promote URL
     * and several id lookups. The single-table reads and writes go to advertService instead.
     */
    @Autowired
    private AdvertBackendBO advertBackendBO;

    @Autowired
    private AdvertBO advertBO;
    @Autowired
    private AdvertService advertService;

    /**
     * Used only for getValidStatus, which yields the recomputed valid status that
     * updateEnableStatus, updateValidStatus, updateFee and updateBudgetPerDay store back through
     * advertService.
     */
    @Autowired
    private AdvertCommonBackendBO advertCommonService;

    @Autowired
    private AdvertCheckRecordService advertCheckRecordService;

    /**
     * Read side for getAdvertDetailById and selectValiAdvertIds; no method here writes through it
     * directly.
     */
    @Autowired
    private AdvertRedisCacheBO advertRedisCacheBO;

    @Autowired
    private AccountService accountService;
    /**
     * Used by updateAccountMainStatus both to read the account and its agent and to write main
     * status 3.
     */
    @Autowired
    private AccountDao accountDao;

    /**
     * Supplies the balances of the account and of its agent, which updateAccountMainStatus adds
     * together.
     */
    @Autowired
    private AccountFinanceDAO accountFinanceDAO;

    @Autowired
    private AdvertiserEmployeeService advertiserEmployeeService;

    /**
     * Gives the default-package fee used as the balance threshold, the CPC bottom-price check and
     * the default-fee update in updateFee.
     */
    @Autowired
    private AdvertOrientationPackageService orientationPackageService;

    @Autowired
    private AdvertInvalidRemindService advertInvalidRemindService;

    /**
     * Queried only by queryBaseInfoByAdvertIds, with the caller's id list, to get every
     * orientation package of those adverts.
     */
    @Autowired
    private AdvertOrientationPackageDAO advertOrientationPackageDAO;

    /**
     * Holds at most the rows that enableCostNotice, disableCostNotice and getCostInfo key by
     * advert id.
     */
    @Autowired
    private AdvertAbnormalCostDAO advertAbnormalCostDAO;

    @Autowired
    private AdvertAbnormalConsumeDAO advertAbnormalConsumeDAO;
    /**
     * After each valid-status write in this class, both of its methods are called with the advert
     * id and the calling method's name as a tag.
     */
    @Autowired
    private BaseCacheService    baseCacheService;

    @Override
    public DubboResult<Long> createAdvert(ReqGetCreateAdvertDto createAdvertDto) {
        try {
            return DubboResult.successResult(advertBackendBO.create(createAdvertDto));
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.createAdvert error", e);
            // Any exception from create, checked or not, ends here; the caller receives the
            // DubboResult that exceptionFailure builds instead of an id.
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Long> uploadCouponCodeFile(String fileUrl, String fileName) {
        try {
            return DubboResult.successResult(advertBackendBO.uploadCouponCodeFile(fileUrl, fileName));
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.uploadCouponCodeFile error", e);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Boolean> updateEnableStatus(long advertId, int status) {
        try {
            // Read before the update, so this object keeps the previous check, valid and enable
            // statuses. The notification test below compares against these old values, and
            // updateAccountMainStatus takes the account id and advert id from it.
            AdvertDto advert = advertService.selectById(advertId);
            // Everything in the following block runs only when this write reports true. A false
            // result is returned as a successful DubboResult carrying false, with no account,
            // valid-status or cache change.
            boolean result = advertService.updateEnableStatus(advertId, status);
            if(result) {
                // Runs before the valid status is recomputed and can only move the account to main
                // status 3.
                updateAccountMainStatus(advert);

                // Recomputed after the enable-status write and stored even when it equals the old
                // value.
                int validStatus = advertCommonService.getValidStatus(advertId);
                advertService.updateValidStatus(advertId, validStatus);

                // The valid-id refresh comes first, then the advert's own entry is deleted, both
                // tagged with this method's name.
                baseCacheService.updateValidAdvertIdsCache(advertId,"updateEnableStatus");
                baseCacheService.delAdvertCache(advertId,"updateEnableStatus");

                /**
                 * 只有审核、投放，状态都OK的情况下，才去发通知
                 */
                if(2 == validStatus
                        &&advert.getCheckStatus() == 1
                        &&advert.getValidStatus() == 1
                        &&advert.getEnableStatus() == 1){
                    // Sent only when the recomputed status is 2 and the snapshot taken before the
                    // write had check, valid and enable status all equal to 1. For example, an
                    // advert stored as 1/1/1 that now recomputes to 2 triggers one remind for this
                    // single id with the advertiser-suspension reason. Any other combination sends
                    // nothing.
                    advertInvalidRemindService.advertInvalidRemind(Lists.newArrayList(advertId),AdvertInvalidReasonEnum.ADVERTISER_SUSPENSION_ADVERT.getType());
                }

            }
            return DubboResult.successResult(result);
        } catch (Exception e) {
            // Only the ids and status are logged here; the exception itself goes to
            // exceptionFailure.
            logger.info("RemoteAdvertBackendService.updateEnableStatus error, the advertId=[{}], and the status=[{}]",
                    advertId, status);
            return exceptionFailure(e);
        }
    }

    /**
     * 暂停广告，账户变为准暂停
     * @param advert
     */
    private void updateAccountMainStatus(AdvertDto advert) {
        Long accountId = advert.getAccountId();
        AccountDO account = accountDao.get(accountId);
        Integer currentMainStatus = account.getCurrentMainStatus();
        //准暂停、暂停的不处理
        if(currentMainStatus .equals(1)
            || currentMainStatus .equals(3)){
            return;
        }
        // The agent is looked up by the account's agentId; a null result ends the method before
        // any balance is read.
        AccountDO agent = accountDao.get(account.getAgentId());
        //非独立代理商的，不处理
        if(agent == null
            || agent.getCompanyOwner().equals(1)){
            return;
        }

        // Both finance rows must exist. Their balances are added together, so the agent's funds
        // count towards the account's ability to pay.
        AccountFinanceDto accountFinance = accountFinanceDAO.selectByAccountId(accountId);
        AccountFinanceDto agentFinance = accountFinanceDAO.selectByAccountId(agent.getId());

        // The advert's default orientation package supplies the per-bid fee that the combined
        // balance is compared with.
        AdvertOrientationPackageDto packageDto = orientationPackageService.selectDefaultByAdvertId(advert.getId());
        Long fee = packageDto.getFee();

        // Example: an account balance of 30 plus an agent balance of 50 gives 80. A fee of 100
        // makes 80 < 100 true and sets status 3. A fee of 60 leaves the status alone. A total of 0
        // or less sets 3 whatever the fee.
        Long totalHzBalance = accountFinance.getBalance() + agentFinance.getBalance();

        //余额不足默认包出价 或账户可用余额小于等于0 ，设置暂停状态
        if(totalHzBalance < fee || totalHzBalance <= 0){
            // Status 3 is written directly through the DAO, without going through AccountService.
            accountDao.updateAccountMainStatus(accountId ,3);
        }
    }


    @Override
    public DubboResult<Boolean> deleteAdvert(long advertId) {
        try {
            // Deletion goes entirely through advertBackendBO. Unlike the status updates, this
            // method calls no cache method itself.
            return DubboResult.successResult(advertBackendBO.deleteAdvert(advertId));
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.deleteAdvert error, the advertId=[{}]", advertId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> simpleDeleteAdvert(Long advertId) {
        try {
            // Returns advertService's row count and bypasses advertBackendBO, unlike deleteAdvert,
            // which returns a boolean.
            return DubboResult.successResult(advertService.simpleDeleteAdvert(advertId));
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.simpleDeleteAdvert error,delete advertId=[{}]",advertId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Boolean> updateAdvertPlan(ReqUpdateAdvertPlanDto updateAdvertPlanDto) {
        try {
            return DubboResult.successResult(advertBackendBO.updateAdvertPlan(updateAdvertPlanDto));
        } catch (Exception e) {
            // Unlike most catch blocks, this one logs no parameter, so the failing request is not
            // recorded here.
            logger.info("RemoteAdvertBackendService.updateAdvertPlan error");
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> updateAdvert(AdvertDto updateAdvert) {
        try {
            // The DTO is copied field by field into an AdvertDO. The stored row changes, but no
            // valid status is recomputed and no cache method is called, so callers needing that
            // must use one of the status methods.
            return DubboResult.successResult(advertService.updateAdvert(BeanTranslateUtil.translateObject(updateAdvert, AdvertDO.class)));
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.updateAdvert error ,param updateAdvert=[{}]",updateAdvert);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Boolean> updateCoupon(ReqUpdateCouponDto updateCouponDto) {
        try {
            // Coupon changes go through advertBackendBO; this catch block also logs no parameter.
            return DubboResult.successResult(advertBackendBO.updateCoupon(updateCouponDto));
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.updateCoupon error");
            return exceptionFailure(e);
        }
    }

    @Override
    public void updateAdvertPromoteUrl(Map<Long, String> promoteUrlMap) throws BizException {
        try {
            // Must succeed before the status update below runs; if it throws, the adverts keep
            // their status. The map's keys are the advert ids passed to updateAdvertStatus, so an
            // empty map still leads to a call with an empty list.
            advertBackendBO.updateAdvertPromoteUrl(promoteUrlMap);
        } catch (TuiaCoreException e) {
            throw new BizException(e.getResultMessage()) ;
        }
        //根据状态改变广告状态
        advertService.updateAdvertStatus(Lists.newArrayList(promoteUrlMap.keySet()));

    }

    @Override
    public DubboResult<Boolean> updateCheckStatus(long advertId, int status, String reason, String tagIds) {
        try {
            // The check status, reason and tag-id string are passed through as given; any cache
            // handling is left to advertBackendBO.
            return DubboResult.successResult(advertBackendBO.updateCheckStatus(advertId, status, reason, tagIds));
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.updateCheckStatus error, the advertId=[{}]", advertId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Boolean> updateValidStatus(long advertId) {

        try {
            // The valid status is recomputed and the caches are refreshed unconditionally, even
            // when the write reports false; only the write's result is returned.
            int validStatus = advertCommonService.getValidStatus(advertId);
            boolean updateValidStatus = advertService.updateValidStatus(advertId, validStatus);

            baseCacheService.updateValidAdvertIdsCache(advertId,"updateValidStatus");
            baseCacheService.delAdvertCache(advertId,"updateValidStatus");

            return DubboResult.successResult(updateValidStatus);
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.updateValidStatus error, the advertId=[{}]", advertId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> simpleUpdateValidStatus(Long advertId, Integer status) {

        try {
            // Stores the given status as is: no recomputation through advertCommonService and no
            // cache call, unlike updateValidStatus.
            return DubboResult.successResult(advertService.simpleUpdateValidStatus(advertId, status));
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.simpleUpdateValidStatus error, the advertId=[{}],status=[{}]", advertId,status);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> simpleUpdateCheckStatus(Long advertId,  Integer checkStatus) {
        try {
            // The audit and auditor arguments are passed as null, so only the check status is
            // supplied to the shared service method.
            return DubboResult.successResult(advertService.simpleUpdateCheckStatus(advertId,checkStatus,null,null));
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.simpleUpdateCheckStatus error, the advertId=[{}],status=[{}]", advertId,checkStatus);
            return exceptionFailure(e);
        }
    }

    @Override
    public Integer simpleUpdateAuditStatus(Long advertId, Integer checkStatus, Integer talrevexAudit, String auditor) {
        try {
            // Returns a plain Integer. Any exception yields 0, which the caller cannot tell apart
            // from a write that changed no rows.
            return advertService.simpleUpdateCheckStatus(advertId,checkStatus,talrevexAudit,auditor);
        }catch (Exception e){
            logger.info("RemoteAdvertBackendService.simpleUpdateCheckStatus error, the advertId=[{}],status=[{}],talrevexAudit=[{}]", advertId,checkStatus,talrevexAudit,e);
            return 0;
        }
    }

    @Override
    public Integer updateAdvertAuditStatus(Long advertId, Integer checkStatus, String refuseReason,String auditor){
        // A null id is rejected with 0 before reaching the service. Other failures are not caught
        // here and propagate.
        if(advertId ==null ){
            logger.error("更新广告审核状态传入的advertId为空");
            return 0;
        }
        return advertService.updateAdvertAuditStatus(advertId,checkStatus,refuseReason,auditor);
    }

    @Override
    public DubboResult<Integer> countByIdAndName(Long accountId, Long advertId, String name) {
        try {
            // Returns advertService's count for the account id, advert id and name as given.
            return DubboResult.successResult(advertService.countByIdAndName(accountId, advertId, name));
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.countByIdAndName error,param accountId=[{}],advertId=[{}],name=[{}]",
                    accountId,advertId,name);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<RspInsertCouponFileDto> insertCouponFile(long advertId, long uploadRecordId) {
        try {
            // Links an uploaded coupon file record to the advert; the returned DTO is built by
            // advertBackendBO.
            return DubboResult.successResult(advertBackendBO.insertCouponFile(advertId, uploadRecordId));
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.insertCouponFile error, the advertId=[{}]", advertId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<AdvertDetailDto> getAdvertDetailById(long advertId) {
        try {
            // Served through advertRedisCacheBO instead of advertService, so it reflects whatever
            // that layer holds after the delAdvertCache calls above.
            return DubboResult.successResult(advertRedisCacheBO.queryAdvertDetail(advertId));
        } catch (Exception e) {
            logger.info("AdvertMemCacheBO.queryAdvertDetail error, the advertId=[{}]", advertId);
            // Uses a fixed failure message instead of exceptionFailure, so the underlying error
            // reaches only the log.
            return DubboResult.failResult("查询广告详情异常");
        }
    }

    @Override
    public DubboResult<RspInsertCouponFileDto> getImportCouponCount(long importRecordId) {
        try {
            // Looks up the import result for one record id through advertBackendBO.
            return DubboResult.successResult(advertBackendBO.queryImportCouponCount(importRecordId));
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.getImportCouponCount error, the importRecordId=[{}]",
                    importRecordId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertDto>> getAdvertsByIds(List<Long> advertIds) {
        try {
            // Returns the DTO list from advertService for the given ids.
            return DubboResult.successResult(advertService.getAdvertsByIds(advertIds));
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.getAdvertBaseInfoByIds error, the advertIds={}",
                    advertIds);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<AdvertDto> getAdvertById(long advertId) {
        try {
            // Whatever selectById returns, null included, is wrapped as a success.
            return DubboResult.successResult(advertService.selectById(advertId));
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.getAdvertBaseInfoById error, the advertId=[{}]", advertId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<Long>> selectIdsByValidStatus(Integer validStatus) {
        try {
            // Ids are filtered by the given valid status inside advertService.
            return DubboResult.successResult(advertService.selectIdsByValidStatus(validStatus));
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.selectIdsByValidStatus error,param validStatus=[{}]",
                    validStatus);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<Long>> selectIdsByNameAndAccountIds(String advertName, List<Long> accountIds) {
        try {
            // Passes the name and account id list unchanged to advertService.
            return DubboResult.successResult(advertService.selectIdsByNameAndAccountIds(advertName , accountIds));
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.selectIdsByNameAndAccountIds error,param advertName=[{}],accountIds=[{}]",
                    advertName,accountIds);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Boolean> isCheckPass(Long advertId) {
        try {
            // Starts as false, so an advert without check records reports not passed.
            boolean isCheckPass = false ;
            List<AdvertCheckRecordDto> records = advertCheckRecordService.selectByAdvertId(advertId);
            // True as soon as any record has check type 1. The loop does not stop early, but later
            // records cannot turn the flag back to false. Example: records of types 2, 1, 2 give
            // true; only 2s give false.
            for(AdvertCheckRecordDto record : records){
                if(1 == record.getCheckType()){
                    isCheckPass = true ;
                }
            }
            return DubboResult.successResult(isCheckPass);
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.isCheckPass error, the advertId=[{}]", advertId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertDto>> pageQuery(ReqPageQueryAdverts reqPageQueryAdverts) {
        try {
            // Returns one page of advert DTOs; pageQueryAmount below takes the same request type
            // for the total.
            return DubboResult.successResult(advertService.pageQuery(reqPageQueryAdverts));
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.getAdvertBaseInfoById error, the advertId=[{}] ", reqPageQueryAdverts);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertInfoDto>> pageQueryAdvertsInfo(ReqPageQueryAdvertInfoDto advertInfo) {
        try {
            // The request is converted to the same entity type that countQueryAdvertsInfo uses, so
            // page and count apply the same filters.
            List<AdvertDO> advertInfoList = advertService.pageQueryAdvertsInfo(
                    BeanTranslateUtil.translateObject(advertInfo, PageQueryAdvertInfoEntity.class));
            List<AdvertInfoDto> listAdvert = advertInfoList.stream().map(advert -> {
                // The name, abate flag and promote URL are set by hand after the bulk copy,
                // because AdvertDO exposes them through differently named getters or types.
                AdvertInfoDto advertInfoDto = BeanTranslateUtil.translateObject(advert, AdvertInfoDto.class);
                advertInfoDto.setAdvertName(advert.getName());
                // abate 1 maps to true; any other value maps to false.
                advertInfoDto.setAbate(1==advert.getAbate());
                advertInfoDto.setPromoteURL(advert.getPromoteUrl());
                return advertInfoDto;
            }).collect(Collectors.toList());
            return DubboResult.successResult(listAdvert);
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.pageQueryAdvertsInfo error,param=[{}]", advertInfo);
            return exceptionFailure(e);
        }
    }

    @Override
    public List<AdvertInfoDto> pageQueryAdvertList(ReqPageQueryAdvertInfoDto advertInfo) {
        // Has no try block, so exceptions reach the caller. It logs the request as JSON first, and
        // unlike pageQueryAdvertsInfo it leaves promoteURL unset.
        logger.info("pageQueryAdvertList req:{}", JSON.toJSONString(advertInfo));
        List<AdvertDO> advertList = advertService.pageQueryAdvertList(
                BeanTranslateUtil.translateObject(advertInfo, PageQueryAdvertInfoEntity.class));

        return advertList.stream().map(advert -> {
            AdvertInfoDto advertInfoDto = BeanTranslateUtil.translateObject(advert, AdvertInfoDto.class);
            advertInfoDto.setAdvertName(advert.getName());
            // Same rule as above: only abate 1 becomes true.
            advertInfoDto.setAbate(1 == advert.getAbate());
            return advertInfoDto;
        }).collect(Collectors.toList());
    }

    @Override
    public DubboResult<Integer> countQueryAdvertsInfo(ReqPageQueryAdvertInfoDto advertInfo) {
        try {
            // The count matching the filters of pageQueryAdvertsInfo.
            Integer count = advertService.countQueryAdvertsInfo(BeanTranslateUtil.translateObject(advertInfo, PageQueryAdvertInfoEntity.class));
            return DubboResult.successResult(count);
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.countQueryAdvertsInfo error,param=[{}]", advertInfo);
            return exceptionFailure(e);
        }
    }


    @Override
    public DubboResult<Integer> pageQueryAmount(ReqPageQueryAdverts reqPageQueryAdverts) {
        try {
            // The total belonging to pageQuery, built from the same request type.
            return DubboResult.successResult(advertService.pageQueryAmount(reqPageQueryAdverts));
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.pageQueryAmount error, the advertId=[{}] ", reqPageQueryAdverts);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertCheckRecordDto>> getLatestCheckRecords(List<Long> advertIds) {
        try {
            // Returns whatever advertCheckRecordService.selectByAdvertIds yields for the list.
            return DubboResult.successResult(advertCheckRecordService.selectByAdvertIds(advertIds));
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.getLatestCheckRecords error, the advertIds={} ", advertIds);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<Long>> selectValiAdvertIds() {
        try {
            // Read through advertRedisCacheBO, the layer that updateValidAdvertIdsCache is called
            // for after each valid-status write.
            return DubboResult.successResult(advertRedisCacheBO.queryValidAdvertIds());
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.selectValiAdvertIds error");
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Boolean> updateFee(long advertId, int fee) {
        try {
            // Read first because the bottom-price check needs the account id, and the old valid
            // status is logged below.
            AdvertDto advertDto = advertService.selectById(advertId);

            // The int fee is widened to long and checked against the CPC bottom price for this
            // account. When the check returns true, the exception below is caught by this method's
            // own catch and nothing is written.
            boolean isOverBottomPrice = orientationPackageService.isOverBottomPrice(advertDto.getAccountId(),(long)fee, ChargeTypeEnum.TYPE_CPC.getCode());
            if(isOverBottomPrice){
                logger.warn("the advertId=[{}] [{}]超出了兑吧CPC最低价",advertId,fee);
                throw new TuiaCoreException(ErrorCode.E0200067);
            }

            // Counts as success when at least one row changed.
            boolean result = orientationPackageService.updateDefaultFee(advertId, (long)fee) > 0;

            if(result){
                // Recomputed and stored on every successful fee change, even when unchanged,
                // unlike updateBudgetPerDay, which writes only on a difference.
                int newValid = advertCommonService.getValidStatus(advertId);
                logger.info("the advertId=[{}] srcValidStatus=[{}]",advertId,advertDto.getValidStatus());

                advertService.updateValidStatus(advertId, newValid);

                // 更新缓存 更新或去除
                baseCacheService.updateValidAdvertIdsCache(advertId,"updateFee");
                // Deleted after the valid-id refresh, as in updateEnableStatus.
                baseCacheService.delAdvertCache(advertId,"updateFee");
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
            // The budget is written first, so the advert read below and the recomputed status both
            // see the new budget.
            boolean result = advertService.updateBudgetPerDay(advertId, budgetPerDay);
            if(result){
                AdvertDto advertDto = advertService.selectById(advertId);

                int newValid = advertCommonService.getValidStatus(advertId);
                // Example: stored status 1 and recomputed 1 skip this block, and only
                // delAdvertCache runs. A recomputed 2 stores 2 and refreshes the valid-id cache
                // before the delete.
                if( newValid != advertDto.getValidStatus()){
                    logger.info("the advertId=[{}] srcValidStatus=[{}]",advertId,advertDto.getValidStatus());
                    advertService.updateValidStatus(advertId, newValid);

                    // 更新或去除
                    baseCacheService.updateValidAdvertIdsCache(advertId,"updateBudgetPerDay");
                }

                // Runs on every successful budget write, whether or not the valid status changed.
                baseCacheService.delAdvertCache(advertId,"updateBudgetPerDay");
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
            // The request object is interpreted by advertBackendBO; a list of advert DTOs comes
            // back.
            return DubboResult.successResult(advertBackendBO.getAdvertIdsOfAdvertiser(req));
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.getAdvertiserAdvertIds error, the req=[{}] ", req);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertDto>> getListByAgentId(long agentId, String advertName) {
        try {
            // Resolves the agent's advertiser ids through accountService, then lists their adverts
            // filtered by name; the first argument is passed as null.
            return DubboResult.successResult(
                    advertService.getListByNameAndAccIds(null,accountService.selectAdvertiserIds(agentId),advertName));
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.getListByAgentId error, the agentId=[{}], the advertName=[{}]",
                    agentId, advertName);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertDto>> getListByOperatorId(long operateId, String advertName) {
        try {
            // Maps employee links to advertiser ids. No links leave an empty list, which is still
            // passed to getListByAdvertiserIds; duplicate advertiser ids are kept.
            List<AdvertiserEmployeeDO> advertisers = advertiserEmployeeService.selectByEmployeesId(operateId);
            List<Long> advertiserIds = Lists.newArrayList();
            if(CollectionUtils.isNotEmpty(advertisers)){
                for(AdvertiserEmployeeDO dto : advertisers){
                    advertiserIds.add(dto.getAdvertiserId());
                }
            }
            return DubboResult.successResult(advertService.getListByAdvertiserIds(advertiserIds,advertName));
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.getListByOperatorId error, the operateId=[{}], the advertName=[{}] ",
                    operateId, advertName);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertDto>> getListByAdvertiserId(long advertiserId, String advertName) {
        try {
            // Lists one advertiser's adverts filtered by name.
            return DubboResult.successResult(advertService.getListByAdvertiserId(advertiserId,advertName));
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.getListByAdvertiserId error, the advertiserId=[{}], the advertName=[{}] ",
                    advertiserId,advertName);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<PageDto<AdvertDto>> selectAdvertPageList(ReqPageQueryAdverts reqPageQueryAdverts) {
        try {
            // Unlike pageQuery, returns a PageDto, which carries the page together with its paging
            // data.
            return DubboResult.successResult(advertBackendBO.selectAdvertPageList(reqPageQueryAdverts));
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.selectAdvertPageList error, the req=[{}]",
                    reqPageQueryAdverts);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertDto>> getListByAgentLogin(long agentId, String advertName,String email, String companyName) {
        try {
            // Fixed filters narrow the agent's advertisers to accounts with freeze status 0, email
            // status 1, check status 1 and the advertiser user type; email and company name come
            // from the caller.
            AccountDetailQueryDto queryDto = new AccountDetailQueryDto();
            queryDto.setEmail(email);
            queryDto.setCompanyName(companyName);
            queryDto.setFreezeStatus(0);
            queryDto.setEmailStatus(1);
            queryDto.setCheckStatus(1);
            queryDto.setUserType(AccountType.ADVERTISER.getAccountType());

            return DubboResult.successResult(advertService.getListByAdvertiserIds(accountService.getAgentNextAdvertiserIds(agentId, queryDto),advertName));
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.selectAdvertPageList error, the agentId=[{}],advertName=[{}],email=[{}],companyName=[{}]",
                    agentId,advertName,email,companyName);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> initEsData(Boolean reIndex) {
        try {
            // The reIndex flag is passed unchanged; the catch logs only the exception message.
            return DubboResult.successResult(advertBackendBO.initEsData(reIndex));
        } catch (Exception e) {
            logger.info(e.getMessage());
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> updateTalrevexAdvertById(Long advertId, Long accountId, String name) {
        try {
            // Returns the service's count after updating the advert's account id and name for this
            // advert id.
            return DubboResult.successResult(advertService.updateTalrevexAdvertById(advertId, accountId, name));
        }catch (Exception e){
            logger.info("RemoteAdvertBackendService.updateTalrevexAdvertById error, param advert=[{}],accountId=[{}],advertName=[{}]",
                    advertId,accountId,name);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> updateAdvertValidStatusByAccountId(Long accountId, Integer validStatus) {
        try {
            // Sets one valid status on all adverts of the account in a single call. No cache
            // method is called here, unlike the single-advert status updates.
            return DubboResult.successResult(advertService.updateAdvertValidStatusByAccountId(accountId,validStatus));
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.updateAdvertValidStatusByAccountId error,param accountId=[{}],validStatus=[{}]",
                    accountId,validStatus);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertDto>> listAllAdvertsByAccountId(Long accountId) {
        try {
            // DOs are converted to AdvertDto with BeanTranslateUtil; this catch logs no parameter.
            List<AdvertDO> advertList = advertService.listAllAdvertsByAccountId(accountId);
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(advertList,AdvertDto.class));
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.listAllAdvertsByAccountId");
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<ValidAdvertInfoDto>> pageListValidAdvertsByName(String advertName, Integer rowStart, Integer pageSize) {
        try {
            // rowStart is an offset and pageSize a limit, both passed unchanged;
            // pageCountValidAdvertsByName gives the matching total.
            List<ValidAdvertInfoDO> advertList = advertService.pageListValidAdvertsByName(advertName,rowStart,pageSize);
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(advertList,ValidAdvertInfoDto.class));
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.pageListValidAdvertsByName error,param advertName=[{}],rowStart=[{}],pageSize=[{}]",
                    advertName,rowStart,pageSize);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> pageCountValidAdvertsByName(String advertName) {
        try {
            // Counts by name only, matching the filter of pageListValidAdvertsByName.
            return DubboResult.successResult(advertService.pageCountValidAdvertsByName(advertName));
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.pageListValidAdvertsByName error,param advertName=[{}]",
                    advertName);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> pageCountByAccountIdAndAdvertId(Long accountId, Long advertId) {
        try {
            // Total for pageQueryByAccountIdAndAdvertId with the same two filters.
            return DubboResult.successResult(advertService.pageCountByAccountIdAndAdvertId(accountId,advertId));
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.pageCountByAccountIdAndAdvertId error,param accountId=[{}],advertId=[{}]",
                    accountId,advertId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertDto>> pageQueryByAccountIdAndAdvertId(Long accountId, Long advertId, Integer rowStart,Integer pageSize) {
        try {
            // Page of adverts for the account and advert id, converted from DO to DTO.
            List<AdvertDO> advertList = advertService.pageQueryByAccountIdAndAdvertId(accountId,advertId,rowStart,pageSize);
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(advertList,AdvertDto.class));
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.pageQueryByAccountIdAndAdvertId error ," +
                    "param accountId=[{}],advertId=[{}],rowStart=[{}]，pageSize=[{}]",
                    accountId,advertId,rowStart,pageSize);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> updateAdvertLevelById(Long advertId, Long level, Long levelUpdateTime) {
        try {
            // Stores the level together with the caller-supplied update time; no clock is read
            // here.
            return DubboResult.successResult(advertService.updateAdvertLevelById(advertId, level, levelUpdateTime));
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.updateAdvertLevelById error,param advertId=[{}],level=[{}],levelUpdateTime=[{}]",
                    advertId,level,levelUpdateTime);
            return exceptionFailure(e);
        }
    }

    @Override
    public Boolean saveAbnormalRemind(Integer invalidRemindStatus, Integer consumeAbnRemindStatus, Long advertId) {
        // No try block; exceptions propagate and the service's Boolean is returned as is.
        return advertService.saveAbnormalRemind(invalidRemindStatus,consumeAbnRemindStatus,advertId);
    }

    @Override
    public DubboResult<List<AdvertDto>> listAdvertsByAccountIdAndValidStatus(Long accountId, Integer validStatus) {
        try {
            // Filters by account and valid status, then converts each DO to a DTO.
            List<AdvertDO> advertList = advertService.listAdvertsByAccountIdAndValidStatus(accountId,validStatus);
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(advertList,AdvertDto.class));
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.listAdvertsByAccountIdAndValidStatus error,param accountId=[{}],validStatus=[{}]",
                    accountId,validStatus);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertDto>> selectTalrevexIdBySource(List<Integer> sources) {
        try {
            // Filters adverts by the given source codes and returns them as DTOs.
            List<AdvertDO> advertList = advertService.selectTalrevexIdBySource(sources);
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(advertList,AdvertDto.class));
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.selectTalrevexIdBySource error,param sources=[{}]",
                    sources);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> batchUpdateAdvertValidStatus(List<AdvertValidStatusDto> updateValidStatusList) {
        try {
            // Each status DTO becomes an AdvertValidStatusEntity. The service's count is returned
            // without recomputation or cache calls.
            return DubboResult.successResult(advertService.batchUpdateAdvertValidStatus(BeanTranslateUtil.translateListObject(updateValidStatusList,AdvertValidStatusEntity.class)));
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.batchUpdateAdvertValidStatus error,param updateValidStatusList=[{}]",
                    updateValidStatusList);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<AdvertDto> selectAdvertByTalrevexId(Integer source, Long talrevexId) {
        try {
            // The single DO found for the source and id is converted to a DTO.
            return DubboResult.successResult(BeanTranslateUtil.translateObject(advertService.selectAdvertByTalrevexId(source,talrevexId),AdvertDto.class));
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.selectAdvertByTalrevexId error,param source=[{}],talrevexId=[{}]",
                    source,talrevexId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> saveAdvert(AdvertDto advert) {
        try {
            // The DTO is converted to an AdvertDO before saving, and the service's count is
            // returned.
            return DubboResult.successResult(advertService.saveAdvert(BeanTranslateUtil.translateObject(advert,AdvertDO.class)));
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.saveAdvert error,param advert=[{}]",
                    advert);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<Long>> getAdvertIdsByAdvertName(String advertName) {
        try {
            // Name-to-id lookup delegated to advertBackendBO.
            return DubboResult.successResult(advertBackendBO.getAdvertIdsByAdvertName(advertName));
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.getAdvertIdsByAdvertName error, the advertName=[{}]", advertName);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<Long>> getAdvertIdsByAgentIds(List<Long> agentIds) {
        try {
            // Resolves advert ids for a list of agents through advertBackendBO.
            return DubboResult.successResult(advertBackendBO.getAdvertIdsByAgentIds(agentIds));
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.getAdvertIdsByAgentIds error, the agentIds=[{}]", agentIds);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<Long>> getAdvertIdsByAccountIds(List<Long> accountIds) {
        try {
            // Resolves advert ids for a list of accounts through advertBackendBO.
            return DubboResult.successResult(advertBackendBO.getAdvertIdsByAccountIds(accountIds));
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.getAdvertIdsByAccountIds error, the accountIds=[{}]", accountIds);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Boolean> updateAdvertWeight(long advertId, BigDecimal advertWeight) {
        try {
            // The BigDecimal weight is stored as given, with no range check here.
            return DubboResult.successResult(advertService.updateAdvertWeight(advertId, advertWeight));
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.updateAdvertWeight error, the advertId=[{}]", advertId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertDto>> selectAdvertsByAccountId(AdvertDto advertDto) {
        try {
            // The DTO is copied into a ReqAdvertDto and used as the filter, so only fields with
            // matching names take part.
            return DubboResult.successResult(advertService.selectAdvertList(BeanUtils.copy(advertDto, ReqAdvertDto.class)));
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.selectAdvertsByAccountId error, the advertDto=[{}]", advertDto);
            return exceptionFailure(e);
        }
    }

    public List<AdvertDto> selectAdvertList(ReqAdvertDto req) throws TuiaCoreException {
        return advertService.selectAdvertList(req);
    }

    @Override
    public List<AdvertCouponInfoDto> findCouponByAcgIds(List<Long> ids) {
        // A null or empty id list returns an immutable empty list without calling advertBO.
        if(CollectionUtils.isEmpty(ids)){
            return Collections.emptyList();
        }
        // The goods-center coupon DTOs are converted into this API's coupon type.
        List<AdvertCouponGoodsDto> couponList = advertBO.findCouponByAcgIds(ids);
        return BeanTranslateUtil.translateListObject(couponList,AdvertCouponInfoDto.class);
    }

    @Override
    public List<AdBaseInfoDto> getAdvertBaseInfoByIds(List<Long> advertIds){

        // getAdvertList turns lookup failures into an empty list, so an error and "no adverts
        // found" both end in the empty result below.
        List<AdvertDO> advertList = getAdvertList(advertIds);

        if(CollectionUtils.isEmpty(advertList)){
            return Collections.emptyList();
        }
        List<AdBaseInfoDto> adBaseInfoList = Lists.newArrayList();

        advertList.forEach(advert -> {
            AdBaseInfoDto adBaseInfo = new AdBaseInfoDto();
            adBaseInfo.setAdvertId(advert.getId());
            adBaseInfo.setAdvertName(advert.getAdvertName());
            // The description comes from the enum entry matching the stored valid status, with the
            // raw status set alongside it.
            adBaseInfo.setAdvertStatusDesc(AdvertValidStatusEnum.getByName(advert.getValidStatus()).getDesc());
            adBaseInfo.setAdvertStatus(advert.getValidStatus());

            adBaseInfoList.add(adBaseInfo);
        });
        return adBaseInfoList;
    }

    @Override
    public List<AdBaseInfoDto> queryBaseInfoByAdvertIds(List<Long> advertIds) {
        // Uses the same failure-to-empty lookup as getAdvertBaseInfoByIds.
        List<AdvertDO> advertList = getAdvertList(advertIds);
        if(CollectionUtils.isEmpty(advertList)){
            return Collections.emptyList();
        }
        // Queried with the caller's ids rather than the ids actually found, so packages of missing
        // adverts are fetched but never used.
        List<AdvertOrientationPackageDto> advertOrientPkgList = advertOrientationPackageDAO
                .selectByAdvertIdList(advertIds);
        // Groups packages by advert id. An advert absent from the map has no packages at all.
        Map<Long, List<AdvertOrientationPackageDto>> adOrientPkgMap = advertOrientPkgList.stream()
                .collect(Collectors.groupingBy(AdvertOrientationPackageDto::getAdvertId));
        List<AdBaseInfoDto> adBaseInfoList = Lists.newArrayList();
        advertList.forEach(advert -> {
            List<AdvertOrientationPackageDto> pkgList = adOrientPkgMap.get(advert.getId());
            // Adverts without any package are left out of the result entirely.
            if (pkgList == null) {
                return;
            }

            List<AdOrientPkgBaseInfo> orientPkgBaseList = Lists.newArrayList();
            pkgList.forEach(advertOrientPkg -> {
                // Packages with enable status 0 are skipped, but their advert is still returned,
                // with a possibly empty list. Example: advert 1 with packages A (enabled) and B
                // (status 0), and advert 2 with no packages, give one entry for advert 1 listing
                // only A.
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

            AdBaseInfoDto adBaseInfo = new AdBaseInfoDto();
            adBaseInfo.setOrientPkgList(orientPkgBaseList);
            adBaseInfo.setAdvertId(advert.getId());
            adBaseInfo.setAdvertName(advert.getAdvertName());
            // Unlike getAdvertBaseInfoByIds, only the status description is set here; advertStatus
            // stays unset.
            adBaseInfo.setAdvertStatusDesc(AdvertValidStatusEnum.getByName(advert.getValidStatus()).getDesc());

            adBaseInfoList.add(adBaseInfo);
        });
        return adBaseInfoList;
    }

    @Override
    public Boolean enableCostNotice(Long advertId, Long consume, Long cost){
        // Works as an upsert: it updates the advert's row first and inserts only when the update
        // did not report exactly one row. Example: an existing row is updated and true is
        // returned; with no row, the update returns 0 and the insert's single row gives true.
        AdvertAbnormalCostDO advertAbnormalCostDO = new AdvertAbnormalCostDO();
        advertAbnormalCostDO.setAdvertId(advertId);
        advertAbnormalCostDO.setConsume(consume);
        advertAbnormalCostDO.setCost(cost);
        advertAbnormalCostDO.setEnabled(1);
        int count = advertAbnormalCostDAO.updateByAdvertId(advertAbnormalCostDO);
        if (count == 1) {
            return true;
        }
        return advertAbnormalCostDAO.insert(advertAbnormalCostDO) == 1;
    }

    @Override
    public Boolean disableCostNotice(Long advertId){
        // Only consume and cost are left unset. No row is inserted when none exists, so an advert
        // without a row returns false.
        AdvertAbnormalCostDO advertAbnormalCostDO = new AdvertAbnormalCostDO();
        advertAbnormalCostDO.setAdvertId(advertId);
        advertAbnormalCostDO.setEnabled(0);
        int count = advertAbnormalCostDAO.updateByAdvertId(advertAbnormalCostDO);
        return (count == 1);
    }

    @Override
    public AdvertAbnormalCostDto getCostInfo(Long advertId) {
        try {
            // No row, or any exception, gives null. Enabled equal to 1 maps to true; any other
            // value maps to false.
            AdvertAbnormalCostDO advertAbnormalCostDO = advertAbnormalCostDAO.get(advertId);

            return Optional.ofNullable(advertAbnormalCostDO).map(costDO -> {
                AdvertAbnormalCostDto advertAbnormalCostDto = new AdvertAbnormalCostDto();
                advertAbnormalCostDto.setAdvertId(advertId);
                advertAbnormalCostDto.setEnable(costDO.getEnabled().equals(1));
                advertAbnormalCostDto.setConsume(costDO.getConsume());
                advertAbnormalCostDto.setCost(costDO.getCost());
                return advertAbnormalCostDto;
            }).orElse(null);
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.getCostInfo error, the advertId=[{}]", advertId ,e);
        }
        return null;
    }

    @Override
    public AdvertAbnormalConsumeDto getConsumeInfo(Long advertId) {
        // The row is copied into the DTO with BeanUtils; what a missing row produces depends on
        // BeanUtils.copy.
        AdvertAbnormalConsumeDO byAdvertId = advertAbnormalConsumeDAO.getByAdvertId(advertId);
        return BeanUtils.copy(byAdvertId,AdvertAbnormalConsumeDto.class);
    }

    @Override
    public Boolean insertConsumeInfo(Long advertId, Long yesterdayConsume, Double fluctuateRate) {
        // Always inserts, so calling it for an advert that already has a row depends on the
        // table's constraints; true means exactly one row was written.
        AdvertAbnormalConsumeDO advertAbnormalConsumeDO = new AdvertAbnormalConsumeDO();
        advertAbnormalConsumeDO.setAdvertId(advertId);
        advertAbnormalConsumeDO.setFluctuateRate(fluctuateRate);
        advertAbnormalConsumeDO.setYesterdayConsume(yesterdayConsume);
        return advertAbnormalConsumeDAO.insert(advertAbnormalConsumeDO) == 1;
    }

    @Override
    public Boolean updateConsumeInfo(Long advertId, Long yesterdayConsume, Double fluctuateRate) {
        // Updates by advert id and returns true only when exactly one row changed, so an advert
        // without a row gives false.
        AdvertAbnormalConsumeDO advertAbnormalConsumeDO = new AdvertAbnormalConsumeDO();
        advertAbnormalConsumeDO.setAdvertId(advertId);
        advertAbnormalConsumeDO.setFluctuateRate(fluctuateRate);
        advertAbnormalConsumeDO.setYesterdayConsume(yesterdayConsume);
        return advertAbnormalConsumeDAO.updateByAdvertId(advertAbnormalConsumeDO) == 1;
    }

    /**
     * Logs any lookup exception together with the ids as JSON and returns an empty list, which the
     * callers above treat as "nothing found".
     */
    private  List<AdvertDO> getAdvertList(List<Long> advertIds) {
        try {
            return advertService.getListByIds(advertIds);
        } catch (Exception e) {
            logger.error("通过广告id查询广告信息失败,avertIds=" + JSON.toJSONString(advertIds), e);
        }

        return Collections.emptyList();
    }

    @Override
    public Integer updateAdvertById(AdvertDto advertDto) {
        try {
            // Returns 0 on any exception, the same value as a write that matched no row.
            return advertService.updateAdvertById(advertDto);
        } catch (Exception e) {
            logger.error("updateAdvertById error, the advertId=[{}]", advertDto,e);
        }
        return 0;
    }

    @Override
    public Long findAdvertIdByAdvertIdOrAdvertName(String advertIdName){
        // Takes one string that may hold either an advert id or a name; the service resolves
        // which.
        return advertService.findAdvertIdByAdvertIdOrAdvertName(advertIdName);
    }
    @Override
    public List<Long> findAdvertIdsByAdvertiserIdNameAccount(String advertiserIdNameAccount){
        // Pass-through without a try block; exceptions reach the caller.
        return advertService.findAdvertIdsByAdvertiserIdNameAccount(advertiserIdNameAccount);
    }

    @Override
    public List<Long> findAdvertIdsByAgentIdNameAccount(String agentIdNameAccount){
        // Pass-through without a try block; exceptions reach the caller.
        return advertService.findAdvertIdsByAgentIdNameAccount(agentIdNameAccount);
    }

    @Override
    public List<Long> selectAdvertiserIdsByAgentEmail(String agentEmail){
       // Delegates to accountService rather than advertService, returning advertiser ids for the
       // agent email.
       return accountService.selectAdvertiserIdsByAgentEmail(agentEmail);
    }

    @Override
    public List<Long> selectAllAdvertIds(){
        // Returns every advert id from advertService without paging.
        return advertService.selectAllAdvertIds();
    }

    @Override
    public List<AdvertDto> selectAdvertListByAccount(Long advertiserId, Long advertId, String advertName){
        // All three filters are passed unchanged to the service.
        return advertService.selectAdvertListByAccount(advertiserId, advertId, advertName);
    }

    public List<AdvertDto> selectAdvertListByAdvertIds(List<Long> advertIds, String advertName){
        // Has no @Override; it is a plain delegate to the service.
        return advertService.selectAdvertListByAdvertIds(advertIds, advertName);
    }

    @Override
    public List<Long> selectAdvetIdsByLink(String link) {
        // Returns the ids of adverts matching the link, as advertService resolves them.
        return advertService.selectAdvetIdsByLink(link);
    }
}
