/*
 * Exposes advert back-office operations over Dubbo, turning each call into a DubboResult. Each
 * method hands its arguments to one business object or service, wraps the value in
 * DubboResult.successResult, and on any Exception logs and returns the inherited exceptionFailure
 * result. The enable-status, fee and budget writes are followed by a recomputation of the advert's
 * valid status through AdvertCommonBackendBO, so the stored valid status tracks the changed field.
 * A fee change that flips validity also publishes one Kafka message. Advert detail and the
 * valid-id list are read through the Redis cache business object; the listing methods first
 * resolve account or advertiser ids and then query adverts by them.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice;

import cn.com.talrevex.tuia.core.api.dto.AdvertCheckRecordDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDetailDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertMessageBody;
import cn.com.talrevex.tuia.core.api.dto.KafkaAdvertMessage;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertIds;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetCreateAdvertDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAdverts;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAdvertPlanDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateCouponDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspInsertCouponFileDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertBackendService;
import cn.com.talrevex.tuia.core.biz.bo.AdvertBackendBO;
import cn.com.talrevex.tuia.core.biz.bo.AdvertCommonBackendBO;
import cn.com.talrevex.tuia.core.biz.bo.AdvertRedisCacheBO;
import cn.com.talrevex.tuia.core.biz.domain.AdvertiserEmployeeDO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.AccountService;
import cn.com.talrevex.tuia.core.biz.service.AdvertCheckRecordService;
import cn.com.talrevex.tuia.core.biz.service.AdvertService;
import cn.com.talrevex.tuia.core.biz.service.AdvertTagService;
import cn.com.talrevex.tuia.core.biz.service.AdvertiserEmployeeService;
import cn.com.talrevex.tuia.core.biz.service.AppWhiteListService;
import cn.com.talrevex.tuia.core.biz.service.GroupMemberService;
import cn.com.talrevex.tuia.core.biz.service.KafkaService;
import cn.com.talrevex.tuia.core.biz.service.app.AppService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Every method catches Exception, so checked and runtime failures from the delegates both end in
 * the exceptionFailure result instead of propagating to the Dubbo caller.
 */
public class RemoteAdvertBackendServiceImpl extends RemoteBaseService implements RemoteAdvertBackendService {

    /**
     * Handles creation, deletion, plan, coupon and check-status updates, coupon file import and
     * counts, paged listing, ES initialisation and the id lookups.
     */
    @Autowired
    private AdvertBackendBO advertBackendBO;

    @Autowired
    private AdvertService advertService;

    /**
     * Its getValidStatus recomputes an advert's valid status from current data; it is called after
     * each write here that can change validity.
     */
    @Autowired
    private AdvertCommonBackendBO advertCommonService;

    @Autowired
    private GroupMemberService groupMemberService;

    @Autowired
    private AdvertTagService advertTagService;

    @Autowired
    private AdvertCheckRecordService advertCheckRecordService;

    /**
     * Serves advert detail and the valid-advert id list from Redis instead of the database-backed
     * services.
     */
    @Autowired
    private AdvertRedisCacheBO advertRedisCacheBO;

    /**
     * Used only by updateFee, to announce a fee change that altered the advert's valid status.
     */
    @Autowired
    private KafkaService kafkaService;

    /**
     * Resolves an agent to the advertiser account ids beneath it for the agent listing methods.
     */
    @Autowired
    private AccountService accountService;

    @Autowired
    private AppWhiteListService appWhiteListService;

    @Autowired
    private AppService appService;

    /**
     * Supplies the advertiser relations of an operator, used by getListByOperatorId.
     */
    @Autowired
    private AdvertiserEmployeeService advertiserEmployeeService;

    @Override
    public DubboResult<Long> createAdvert(ReqGetCreateAdvertDto createAdvertDto) {

        try {
            Long result = advertBackendBO.create(createAdvertDto);
            return DubboResult.successResult(result);
        } catch (Exception e) {
            // The log line carries neither request data nor the stack trace; the exception itself
            // goes only to exceptionFailure.
            logger.info("RemoteAdvertBackendService.createAdvert error");
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Long> uploadCouponCodeFile(String fileUrl, String fileName) {

        try {
            Long result = advertBackendBO.uploadCouponCodeFile(fileUrl, fileName);
            return DubboResult.successResult(result);
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.uploadCouponCodeFile error");
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Boolean> updateEnableStatus(long advertId, int status) {

        try {
            // The enable status is written first because getValidStatus reads the stored advert,
            // so recomputing before this write would use the old status.
            boolean result = advertService.updateEnableStatus(advertId, status);
            // When the update reports false nothing else is written and false is returned as a
            // success result, not as a failure.
            if (result) {
                // 更新广告的有效状态
                int validStatus = advertCommonService.getValidStatus(advertId);
                advertService.updateValidStatus(advertId, validStatus);
            }
            return DubboResult.successResult(result);
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.updateEnableStatus error, the advertId=[{}], and the status=[{}]", advertId, status);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Boolean> deleteAdvert(long advertId) {

        try {
            Boolean result = advertBackendBO.deleteAdvert(advertId);
            return DubboResult.successResult(result);
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.deleteAdvert error, the advertId=[{}]", advertId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Boolean> updateAdvertPlan(ReqUpdateAdvertPlanDto updateAdvertPlanDto) {

        try {
            Boolean result = advertBackendBO.updateAdvertPlan(updateAdvertPlanDto);
            return DubboResult.successResult(result);
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.updateAdvertPlan error");
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Boolean> updateCoupon(ReqUpdateCouponDto updateCouponDto) {

        try {
            Boolean result = advertBackendBO.updateCoupon(updateCouponDto);
            return DubboResult.successResult(result);
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.updateCoupon error");
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Boolean> updateCheckStatus(long advertId, int status, String reason, String tagIds) {

        try {
            // The reason and tagIds strings are passed through unparsed; any parsing or validation
            // is left to the business object.
            Boolean result = advertBackendBO.updateCheckStatus(advertId, status, reason, tagIds);
            return DubboResult.successResult(result);
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.updateCheckStatus error, the advertId=[{}]", advertId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Boolean> updateValidStatus(long advertId) {

        try {
            // Recomputes validity from the advert's current stored data and saves it, letting
            // callers resynchronise the valid status after changes made elsewhere.
            int validStatus = advertCommonService.getValidStatus(advertId);
            Boolean result = advertService.updateValidStatus(advertId, validStatus);
            return DubboResult.successResult(result);
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.updateValidStatus error, the advertId=[{}]", advertId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<RspInsertCouponFileDto> insertCouponFile(long advertId, long uploadRecordId) {

        try {
            // Both ids go to the business object unchanged; only advertId appears in the error
            // log.
            RspInsertCouponFileDto result = advertBackendBO.insertCouponFile(advertId, uploadRecordId);
            return DubboResult.successResult(result);
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.insertCouponFile error, the advertId=[{}]", advertId);
            return exceptionFailure(e);
        }
    }


    @Override
    public DubboResult<AdvertDetailDto> getAdvertDetailById(long advertId) {

        try {
            // 从redis缓存获取
            AdvertDetailDto result = advertRedisCacheBO.queryAdvertDetail(advertId);

            // Whatever the cache business object returns, null included, is wrapped as a success
            // result.
            return DubboResult.successResult(result);
        } catch (Exception e) {
            logger.info("AdvertMemCacheBO.queryAdvertDetail error, the advertId=[{}]", advertId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<RspInsertCouponFileDto> getImportCouponCount(long importRecordId) {

        try {
            RspInsertCouponFileDto result = advertBackendBO.queryImportCouponCount(importRecordId);
            return DubboResult.successResult(result);
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.getImportCouponCount error, the importRecordId=[{}]", importRecordId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertDto>> getAdvertsByIds(List<Long> advertIds) {

        try {
            List<AdvertDto> result = advertService.getAdvertsByIds(advertIds);
            return DubboResult.successResult(result);
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.getAdvertBaseInfoByIds error, the advertIds={}", advertIds);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<AdvertDto> getAdvertById(long advertId) {

        try {
            AdvertDto result = advertService.selectById(advertId);
            return DubboResult.successResult(result);
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.getAdvertBaseInfoById error, the advertId=[{}]", advertId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Boolean> isCheckPass(Long advertId) {
        try {
            // Starts false, so an advert with no check records, or none of type 1, reports not
            // passed; for records of types 2, 1 and 3 it reports true.
            boolean isCheckPass = false;
            List<AdvertCheckRecordDto> records = advertCheckRecordService.selectByAdvertId(advertId);
            // The loop scans all records rather than stopping at the first match; a record whose
            // check type is null throws inside the try and yields the failure result.
            for (AdvertCheckRecordDto record : records) {
                // check type 1 marks a passed review
                if (1 == record.getCheckType().intValue()) {
                    isCheckPass = true;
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
            // The list and its total are served by two separate calls taking the same request
            // object, so a caller pages by pairing pageQuery with pageQueryAmount.
            List<AdvertDto> advertDtoList = advertService.pageQuery(reqPageQueryAdverts);
            return DubboResult.successResult(advertDtoList);
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.getAdvertBaseInfoById error, the advertId=[{}] ", reqPageQueryAdverts);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> pageQueryAmount(ReqPageQueryAdverts reqPageQueryAdverts) {
        try {
            Integer count = advertService.pageQueryAmount(reqPageQueryAdverts);
            return DubboResult.successResult(count);
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.pageQueryAmount error, the advertId=[{}] ", reqPageQueryAdverts);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertCheckRecordDto>> getLatestCheckRecords(List<Long> advertIds) {

        try {
            // The id list goes to the check record service as is; which record counts as latest is
            // decided there.
            List<AdvertCheckRecordDto> result = advertCheckRecordService.selectByAdvertIds(advertIds);
            return DubboResult.successResult(result);
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.getLatestCheckRecords error, the advertIds={} ", advertIds);
            return exceptionFailure(e);
        }
    }


    @Override
    public DubboResult<List<Long>> selectValiAdvertIds() {
        try {
            // 走缓存
            List<Long> valiAdvertIds = advertRedisCacheBO.queryValidAdvertIds();
            return DubboResult.successResult(valiAdvertIds);
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.selectValiAdvertIds error");
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Boolean> updateFee(long advertId, int fee) {

        try {
            // Only a successful fee write leads on to the validity check; a false result is
            // returned without reading the advert.
            boolean result = advertService.updateFee(advertId, fee);
            if (result) {
                // The advert is read after the fee write but before its valid status is changed,
                // so getValidStatus() here still holds the previous value for the comparison
                // below.
                AdvertDto advertDto = advertService.selectById(advertId);
                // 更新广告的有效状态
                int newValid = advertCommonService.getValidStatus(advertId);
                // For example a stored status of 1 and a recomputed 0 leads to a status write and
                // a message; equal values leave the status unwritten and send nothing.
                if (newValid != advertDto.getValidStatus()) {
                    logger.info("the advertId=[{}] srcValidStatus=[{}]", advertId, advertDto.getValidStatus());
                    advertService.updateValidStatus(advertId, newValid);
                    // Sized for the single message built here; sendKafkaMsg takes a list, so one
                    // change still goes as a one-element batch.
                    List<KafkaAdvertMessage> kafkaAdvertMessages = new ArrayList<>(1);
                    AdvertMessageBody advertMessageBody = new AdvertMessageBody();
                    advertMessageBody.setAdvertId(advertId);
                    // The int fee is widened to long for the message body; select tag 0 is fixed
                    // for this message type.
                    advertMessageBody.setFee((long) fee);
                    advertMessageBody.setMsgType("update-advert-fee");
                    KafkaAdvertMessage kafkaAdvertMessage = new KafkaAdvertMessage();
                    kafkaAdvertMessage.setAdvertMessageBody(advertMessageBody);
                    kafkaAdvertMessage.setSelectTag(0);
                    kafkaAdvertMessages.add(kafkaAdvertMessage);
                    kafkaService.sendKafkaMsg(kafkaAdvertMessages);
                }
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
            // Same sequence as updateFee, re-reading the advert and rewriting the valid status
            // only when it differs, but no Kafka message is sent for budget changes.
            boolean result = advertService.updateBudgetPerDay(advertId, budgetPerDay);
            if (result) {
                AdvertDto advertDto = advertService.selectById(advertId);
                // 更新广告的有效状态
                int newValid = advertCommonService.getValidStatus(advertId);
                if (newValid != advertDto.getValidStatus()) {
                    logger.info("the advertId=[{}] srcValidStatus=[{}]", advertId, advertDto.getValidStatus());
                    advertService.updateValidStatus(advertId, newValid);
                }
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
            List<AdvertDto> result = advertBackendBO.getAdvertIdsOfAdvertiser(req);
            return DubboResult.successResult(result);
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.getAdvertiserAdvertIds error, the req=[{}] ", req);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertDto>> getListByAgentId(long agentId, String advertName) {

        try {
            // The agent's advertiser ids are resolved first; the null first argument leaves that
            // filter of getListByNameAndAccIds unset.
            List<Long> userIds = accountService.selectAdvertiserIds(agentId);
            List<AdvertDto> result = advertService.getListByNameAndAccIds(null, userIds, advertName);
            return DubboResult.successResult(result);
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.getListByAgentId error, the agentId=[{}], the advertName=[{}]", agentId, advertName);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertDto>> getListByOperatorId(long operateId, String advertName) {

        try {
            // Turns operator-advertiser relation rows into a list of advertiser ids; a null or
            // empty result leaves the list empty, and that empty list is still passed on.
            List<AdvertiserEmployeeDO> advertisers = advertiserEmployeeService.selectByEmployeesId(operateId);
            List<Long> advertiserIds = Lists.newArrayList();
            if (CollectionUtils.isNotEmpty(advertisers)) {
                for (AdvertiserEmployeeDO dto : advertisers) {
                    advertiserIds.add(dto.getAdvertiserId());
                }
            }
            // The advert name is passed to the query as given, alongside the collected advertiser
            // ids.
            List<AdvertDto> result = advertService.getListByAdvertiserIds(advertiserIds, advertName);
            return DubboResult.successResult(result);
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.getListByOperatorId error, the operateId=[{}], the advertName=[{}] ", operateId, advertName);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertDto>> getListByAdvertiserId(long advertiserId, String advertName) {

        try {
            List<AdvertDto> result = advertService.getListByAdvertiserId(advertiserId, advertName);
            return DubboResult.successResult(result);
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.getListByAdvertiserId error, the advertiserId=[{}], the advertName=[{}] ", advertiserId, advertName);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<PageDto<AdvertDto>> selectAdvertPageList(ReqPageQueryAdverts reqPageQueryAdverts) {

        try {
            PageDto<AdvertDto> result = advertBackendBO.selectAdvertPageList(reqPageQueryAdverts);
            return DubboResult.successResult(result);
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.selectAdvertPageList error, the req=[{}]", reqPageQueryAdverts);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertDto>> getListByAgentLogin(long agentId, String advertName, String email, String companyName) {

        try {
            // Advertiser ids are found by email, company name and agent together, then adverts are
            // listed for those ids and the advert name.
            List<Long> accountIds = accountService.selectAderIds(email, companyName, agentId);
            List<AdvertDto> result = advertService.getListByAdvertiserIds(accountIds, advertName);
            return DubboResult.successResult(result);
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.selectAdvertPageList error, the agentId=[{}],advertName=[{}],email=[{}],companyName=[{}]", agentId, advertName, email, companyName);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> initEsData() {

        try {
            // The Integer from initEsData is returned as is; this method takes no arguments, so
            // the whole rebuild scope is decided by the business object.
            Integer result = advertBackendBO.initEsData();
            return DubboResult.successResult(result);
        } catch (Exception e) {
            // Only the exception message is logged, with no method name or stack trace.
            logger.info(e.getMessage());
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<Long>> getAdvertIdsByAdvertName(String advertName) {

        try {
            // The name goes to the business object unchanged; matching rules are defined there.
            List<Long> result = advertBackendBO.getAdvertIdsByAdvertName(advertName);
            return DubboResult.successResult(result);
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.getAdvertIdsByAdvertName error, the advertName=[{}]", advertName);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<Long>> getAdvertIdsByAgentIds(List<Long> agentIds) {

        try {
            // The agent id list is passed through unchanged; the business object maps it to advert
            // ids.
            List<Long> result = advertBackendBO.getAdvertIdsByAgentIds(agentIds);
            return DubboResult.successResult(result);
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.getAdvertIdsByAgentIds error, the agentIds=[{}]", agentIds);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<Long>> getAdvertIdsByAccountIds(List<Long> accountIds) {

        try {
            // Account ids are passed through unchanged and the business object's id list is
            // returned as is.
            List<Long> result = advertBackendBO.getAdvertIdsByAccountIds(accountIds);
            return DubboResult.successResult(result);
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.getAdvertIdsByAccountIds error, the accountIds=[{}]", accountIds);
            return exceptionFailure(e);
        }
    }
}
