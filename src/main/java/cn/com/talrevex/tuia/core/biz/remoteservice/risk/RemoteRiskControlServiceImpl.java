/*
 * Answers risk-control calls about adverts, advertisers, tags, slots and promotion URLs by
 * combining DAOs, business services, a remote admin lookup and advert caches. Review and
 * inspection results refuse or pass adverts, clear their cache entries and hand advertiser mails
 * to the shared executor, so callers return before any mail is sent. Freezing an advertiser runs
 * in one transaction that updates the account, its adverts and caches on freeze, and a check
 * record, then queues a mail. Tag queries first reload the whole tag table into the allTagDoList
 * field, and contributeTagsItem, getCompleteTagsTree and getTagFromCache resolve parent tags
 * against it, so that load must come first. Promotion-URL queries group adverts by URL host and
 * attach AE details, and agent queries read the dot-separated accountLevelNum path.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.risk;

import cn.com.talrevex.tuia.core.common.TuiaCoreRuntimeException;
import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.sso.api.domain.dto.AdminDto;
import cn.com.talrevex.sso.api.remoteservice.RemoteAdminService;
import cn.com.talrevex.tuia.core.api.constant.AccountType;
import cn.com.talrevex.tuia.core.api.constant.RoleType;
import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertTagDto;
import cn.com.talrevex.tuia.core.api.dto.BaseAccountDto;
import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import cn.com.talrevex.tuia.core.api.dto.SystemConfigDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertValidStatusDto;
import cn.com.talrevex.tuia.core.api.dto.advert.EncourageMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.advertiser.AdvertiserSimpleDto;
import cn.com.talrevex.tuia.core.api.dto.coupon.AdvertNewCouponGoodsDto;
import cn.com.talrevex.tuia.core.api.dto.mail.MailDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertIds;
import cn.com.talrevex.tuia.core.api.dto.req.advert.AdvertBaseInfoDto;
import cn.com.talrevex.tuia.core.api.dto.resourceTags.ResourceTagsDto;
import cn.com.talrevex.tuia.core.api.dto.risk.SlotDirectionDto;
import cn.com.talrevex.tuia.core.api.dto.risk.TagBaseDto;
import cn.com.talrevex.tuia.core.api.dto.risk.TagsItemDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.slot.SlotWhiteListDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.tag.NewTagDto;
import cn.com.talrevex.tuia.core.api.enums.AdvertSortTypeEnum;
import cn.com.talrevex.tuia.core.api.enums.ResourceTagsTypeEnum;
import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.api.enums.statistics.TagsTypeEnum;
import cn.com.talrevex.tuia.core.api.remoteservice.mail.RemoteSendMailService;
import cn.com.talrevex.tuia.core.api.remoteservice.risk.RemoteRiskControlService;
import cn.com.talrevex.tuia.core.api.utils.SimpleTemplateUtil;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertBO;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertBackendBO;
import cn.com.talrevex.tuia.core.biz.bo.advert.LandPagePatrolBO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertMaterialDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertReviewDao;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertTagDAO;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountDao;
import cn.com.talrevex.tuia.core.biz.dao.app.AppPackageDao;
import cn.com.talrevex.tuia.core.biz.dao.others.SystemConfigDAO;
import cn.com.talrevex.tuia.core.biz.dao.permisson.DataPermissonDAO;
import cn.com.talrevex.tuia.core.biz.dao.slot.SlotDirectionDAO;
import cn.com.talrevex.tuia.core.biz.dao.tag.NewTagDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertReviewDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertsCheckRecordDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountCheckRecordDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppPackageDO;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import cn.com.talrevex.tuia.core.biz.domain.permission.DataPermissionDO;
import cn.com.talrevex.tuia.core.biz.domain.promotetest.SimpleAdvertPromoteTestDO;
import cn.com.talrevex.tuia.core.biz.domain.slot.SlotDirectionDO;
import cn.com.talrevex.tuia.core.biz.domain.tag.NewTagDO;
import cn.com.talrevex.tuia.core.biz.entity.AdvertValidStatusEntity;
import cn.com.talrevex.tuia.core.biz.entity.NewTagEntity;
import cn.com.talrevex.tuia.core.biz.job.AdvertCheckDingJob;
import cn.com.talrevex.tuia.core.biz.qo.account.AccountDetailQuery;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertsCheckRecordService;
import cn.com.talrevex.tuia.core.biz.service.advert.EncourageMaterialService;
import cn.com.talrevex.tuia.core.biz.service.advert.ResourceTagsService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountCheckRecordService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountService;
import cn.com.talrevex.tuia.core.biz.service.app.AppPackageService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseService;
import cn.com.talrevex.tuia.core.biz.service.promotetest.AdvertPromoteTestService;
import cn.com.talrevex.tuia.core.biz.service.slot.SlotWhiteListService;
import cn.com.talrevex.tuia.core.biz.service.tag.NewTagService;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.common.CheatAppConstant;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.cache.AdvancedCacheClient;
import cn.com.talrevex.wolf.utils.BeanUtils;
import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.tuia.advert.cache.RedisCommonKeys;

import com.alibaba.fastjson.JSON;
import com.google.common.base.Splitter;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteRiskControlServiceImpl extends BaseService implements RemoteRiskControlService {

    /**
     * Tag number of the tag whose id becomes the parent id in queryAdvertIndustryTagList; only
     * that tag's direct children are returned.
     */
    private static final String INDUSTRY_TAG_NUM = "02";

    /**
     * Tag number passed with level 2 to selectByTagNumAndLevel in queryAdvertLandPageTagList.
     */
    private static final String LAND_PAGE_TAG_NUM = "04";

    /**
     * Splits accountLevelNum on a literal dot, since Guava's Splitter.on(String) does not treat
     * its argument as a regex; "105.230.4" gives ["105", "230", "4"].
     */
    private static final Splitter SPLITER = Splitter.on(".");

    /**
     * Body of the refusal mail; its single %s is filled with the account's linkman by
     * String.format, which prints a null linkman as the text "null".
     */
    private static final String MAIL_TEMPLATE = "<div class=\"main\">\n" +
            "\t<h2></h2>\n" +
            "\t<div>\n" +
            "\t\t<h3>尊敬的 %s：</h3>\n" +
            "\t\t您在示例广告平台（http://www.ad-platform.example）的广告被审核拒绝，请登录平台查看。<br />\n" +
            "\t\t\n" +
            "\t\t<br />\n                      示例广告平台\n" +
            "\t</div>\n" +
            "</div>";

    /**
     * Body of the freeze and unfreeze mail; the #linkMan# and #freezeStatusMessage# markers match
     * the keys of the map handed to SimpleTemplateUtil.render in sendFrozenAdvertiserEmail.
     */
    private static final String FROZEN_ADVERTISER_MAIL_TEMPLATE = "<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Transitional//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd\">\n" +
            "<html xmlns=\"http://www.w3.org/1999/xhtml\">\n" +
            "<head>\n" +
            "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\" />\n" +
            "<title>账号状态变化通知</title>\n" +
            "<link href=\"http://static.ad-platform.example/assets/styles/email.css\" rel=\"stylesheet\" type=\"text/css\" />\n" +
            "\n" +
            "</head>\n" +
            "\n" +
            "<body>\n" +
            "<div class=\"main\">\n" +
            "\t<h2></h2>\n" +
            "\t<div>\n" +
            "\t\t<h3>尊敬的#linkMan#：</h3>\n" +
            "\t\t您在示例广告平台（<a href='http://www.ad-platform.example'>http://www.ad-platform.example</a>）的账户被管理员#freezeStatusMessage#。<br />\n" +
            "\t\t请登录示例广告平台查看更多信息，谢谢！<br />\n" +
            "\t\t\n" +
            "\t\t<br />\n                      示例广告平台\n" +
            "\t</div>\n" +
            "</div>\n" +
            "</body>\n" +
            "\n" +
            "</html> ";

    /**
     * Lowest advertiser id checkFrozenParam accepts, so 0 and negative ids are rejected.
     */
    private static final int DEFAULT = 1;

    /**
     * Whole tag table, replaced on every getTagsByAdvertId call and scanned by getTagFromCache to
     * resolve parent tags; it stays null until the first such call.
     */
    private List<NewTagDO> allTagDoList = null;

    @Autowired
    private NewTagDAO newTagDAO;

    @Autowired
    private AdvertDAO advertDAO;
    @Autowired
    private AdvertBO advertBO;

    @Autowired
    private BaseCacheService baseCacheService;

    @Autowired
    private AdvertReviewDao advertReviewDao;

    @Autowired
    private AccountDao accountDao;

    @Autowired
    private RemoteSendMailService remoteSendMailService;

    /**
     * Runs both mail jobs, so callers return before any mail is sent and mail failures never reach
     * them.
     */
    @Autowired
    private ExecutorService executorService;

    @Autowired
    private NewTagService newTagService;

    @Autowired
    private AdvertTagDAO advertTagDAO;

    @Autowired
    private ResourceTagsService resourceTagsService;

    @Autowired
    private AdvertMaterialDAO advertMaterialDAO;

    @Autowired
    private DataPermissonDAO dataPermissonDAO;

    @Autowired
    private RemoteAdminService remoteAdminService;

    @Autowired
    private SlotDirectionDAO slotDirectionDAO;

    /**
     * Cache client injected by the bean name redisTemplate; used here only to drop the slot
     * direction cache key after the table is cleared.
     */
    @Resource(name = "redisTemplate")
    private AdvancedCacheClient advancedCacheClient;

    @Autowired
    private SystemConfigDAO systemConfigDAO;

    @Autowired
    private AccountService accountService;

    @Autowired
    private AccountCheckRecordService accountCheckRecordService;

    @Autowired
    private AdvertBackendBO advertBackendBO;

    @Autowired
    private AdvertService advertService;

    @Autowired
    private AppPackageService appPackageService;

    @Autowired
    private AppPackageDao appPackageDao;

    @Autowired
    private LandPagePatrolBO landPagePatrolBO;

    @Autowired
    private AdvertsCheckRecordService advertsCheckRecordService;

    @Autowired
    private EncourageMaterialService encourageMaterialService;

    @Autowired
    private SlotWhiteListService slotWhiteListService;

    @Autowired
    private AdvertPromoteTestService advertPromoteTestService;
    
    @Autowired
    private AdvertCheckDingJob advertCheckDingJob;

    /**
     * Two lookups: the tag whose number is INDUSTRY_TAG_NUM, then the tags whose parent id is that
     * tag's id. Either step finding nothing gives an empty list; otherwise the child records are
     * translated to TagBaseDto.
     */
    @Override
    public List<TagBaseDto> queryAdvertIndustryTagList() {

        NewTagEntity entity = new NewTagEntity();
        entity.setTagNum(INDUSTRY_TAG_NUM);
        NewTagDO industryTag = newTagDAO.selectNewTagByTagNum(entity);
        if (Objects.isNull(industryTag)) {
            return Collections.emptyList();
        }

        Long industryTagId = industryTag.getId();
        List<NewTagDO> industryTagList = newTagDAO.selectByParentId(industryTagId);
        if (CollectionUtils.isEmpty(industryTagList)) {
            return Collections.emptyList();
        }

        return BeanTranslateUtil.translateListObject(industryTagList, TagBaseDto.class);
    }

    /**
     * Returns the tags selectByTagNumAndLevel finds for LAND_PAGE_TAG_NUM at level 2, translated
     * to TagBaseDto, or an empty list when there are none.
     */
    @Override
    public List<TagBaseDto> queryAdvertLandPageTagList() {
        List<NewTagDO> landPageTagList = newTagDAO.selectByTagNumAndLevel(LAND_PAGE_TAG_NUM, 2);
        if (CollectionUtils.isEmpty(landPageTagList)) {
            return Collections.emptyList();
        }
        return BeanTranslateUtil.translateListObject(landPageTagList, TagBaseDto.class);
    }

    /**
     * Applies a review decision to a batch of adverts, returning false with no changes when the
     * ids or type are missing, a type 2 refusal has a blank reason, or none of the ids exist. Type
     * 1 takes the pass path; every other value takes the refusal path and queues mails, so an
     * unlisted type such as 5 refuses the adverts and, unlike 2, needs no reason.
     */
    @Override
    public Boolean advertReviewResultHandle(List<Long> advertIds, Integer reviewResultType, String refuseReason) {
        if (CollectionUtils.isEmpty(advertIds) || Objects.isNull(reviewResultType)){
            logger.error("复审处理传参为空，advertIds:{},reviewResultType:{}",JSON.toJSONString(advertIds),reviewResultType);
            return false;
        }

        // 复审拒绝时必须填写拒绝原因
        if (reviewResultType == 2 && StringUtils.isBlank(refuseReason)) {
            logger.error("复审拒绝时拒绝原因不能为空");
            return false;
        }

        // Loaded before any update, so reviewRefuseHandle sees each advert's valid status as it
        // was before the refusal.
        List<AdvertDO> advertList = advertDAO.getListByIds(advertIds);
        if (CollectionUtils.isEmpty(advertList)) {
            logger.error("广告不存在,advertIds:{}", JSON.toJSONString(advertIds));
            return false;
        }

        if (reviewResultType.intValue() == 1) {
            reviewPassHandle(advertList);
        } else {
            reviewRefuseHandle(advertIds, advertList, refuseReason);
            // 给广告主发送邮件(异步执行)
            sendEmailToAdvertiser(advertList);
        }
        // True only means the batch was handled; on refusal the mails may still be waiting on the
        // executor.
        return true;
    }

    /**
     * 给广告主发送邮件(异步执行)
     */
    private void sendEmailToAdvertiser(List<AdvertDO> advertList) {
        if (CollectionUtils.isEmpty(advertList)) {
            return;
        }
        // Accounts are fetched in one batch inside the task, and one mail goes out per advert, not
        // per account: an account with three refused adverts receives three identical mails.
        // Adverts whose account is not found are skipped.
        executorService.submit(() -> {
            try {
                Map<Long, AccountDto> accountMap = accountDao.selectAccountMap(advertList.stream().map(AdvertDO::getAccountId).collect(Collectors.toList()));
                for (AdvertDO advert : advertList) {
                    AccountDto account = accountMap.get(advert.getAccountId());
                    if (Objects.isNull(account)) {
                        continue;
                    }
                    String[] sendTo = new String[]{account.getEmail()};
                    String contentText = String.format(MAIL_TEMPLATE, account.getLinkman());
                    MailDto mail = new MailDto();
                    mail.setHtml(true);
                    mail.setContentText(contentText);
                    mail.setSubject("账号状态变化通知");
                    mail.setTo(sendTo);
                    remoteSendMailService.sendMail(mail);
                }
            } catch (Exception e){
                // Any exception ends the loop, so adverts after the failing one get no mail; the
                // error is only logged because nothing waits on this task.
                logger.error("复审巡检广告状态发生变化发送广告主邮件时异常", e);
            }
        });
    }

    /**
     * Calls refuseAdvert for every requested id with the caller's reason, not only for ids found
     * in advertList. Only adverts whose valid status was 1 before the refusal go to
     * cleanAllAdvertCache; for example, with ids 7 and 8 where only 7 had status 1, both are
     * refused but only 7's cache entry is cleared.
     */
    private void reviewRefuseHandle(List<Long> advertIds, List<AdvertDO> advertList, String refuseReason) {
        List<Long> needSendMsgList = Lists.newArrayList();
        for (Long advertId : advertIds) {
            advertDAO.refuseAdvert(advertId, 2, 4, refuseReason);
        }

        for (AdvertDO advertDO : advertList) {
            if (advertDO.getValidStatus() == 1) {
                needSendMsgList.add(advertDO.getId());
            }
        }

        // 复审拒绝消除缓存里面广告状态
        baseCacheService.cleanAllAdvertCache(needSendMsgList, "reviewRefuseHandle");
    }

    /**
     * Passes only adverts whose valid status is 4; adverts in any other status are left untouched,
     * and the DAO update is skipped when none qualify.
     */
    private void reviewPassHandle(List<AdvertDO> advertList) {
        List<Long> updateAdvertIds = Lists.newArrayList();
        Map<Long, Integer> advertTypeMap = Maps.newHashMap();

        // 只更新有效状态为4的广告
        for (AdvertDO advert : advertList) {
            if (advert.getValidStatus().equals(4)) {
                updateAdvertIds.add(advert.getId());
                advertTypeMap.put(advert.getId(), advert.getAdvertType());
            }
        }

        if (updateAdvertIds.size() > 0){
            advertDAO.updateValidStatusAndCheckStatus(updateAdvertIds, 2, 1);
        }
    }

    /**
     * Handles an inspection outcome for a batch of adverts. Types 1 and 2 return true at once with
     * no reads or writes; type 3 refuses each advert; any other value loads the reviews and
     * adverts, changes nothing and still returns true. Only null or empty input returns false.
     */
    @Override
    public Boolean advertInspectResultHandle(List<Long> advertIds, Integer inspectResultType, String refuseReason){
        if (CollectionUtils.isEmpty(advertIds) || Objects.isNull(inspectResultType)){
            logger.error("巡检处理传参为空，advertIds:{},inspectResultType:{}", JSON.toJSONString(advertIds),inspectResultType);
            return false;
        }

        if (inspectResultType == 1 || inspectResultType == 2){
            return true;
        }

        //这批advert的review
        List<AdvertReviewDO> reviewList = advertReviewDao.selectByAdvertIdList(advertIds);
        // Keyed by advert id, with a later review row for the same advert replacing an earlier
        // one.
        Map<Long,AdvertReviewDO> advertReviewMap = reviewList.stream().filter(Objects::nonNull).collect(Collectors.toMap(AdvertReviewDO::getAdvertId,it -> it,(oldVal,newVal) -> newVal));

        //查询广告及其广告类型
        List<AdvertDO> advertList = advertDAO.getListByIds(advertIds);
        // Adverts without a type are left out, so advertTypeMap.get yields null for them when the
        // valid-id cache is updated below.
        Map<Long,Integer> advertTypeMap = advertList.stream().filter(temp -> Objects.nonNull(temp) && Objects.nonNull(temp.getAdvertType())).collect(Collectors.toMap(BaseDO::getId,AdvertDO::getAdvertType,(oldVal,newVal) -> newVal));

        if (inspectResultType == 3) {

            for (Long advertId : advertIds){
                //拒绝
                AdvertReviewDO advertReview = advertReviewMap.get(advertId);
                // The refusal reason is the review's inspection memo, or an empty string when the
                // advert has no review row.
                advertDAO.refuseAdvert(advertId, 2, 4,
                        advertReview == null ? "" : advertReview.getInspectMemo());
                baseCacheService.updateValidAdvertIdsCache(advertId,advertTypeMap.get(advertId),"advertInspectResultHandle");
                // Written per advert right after its refusal; a failure is logged inside
                // addCheckRecord and does not stop the loop.
                addCheckRecord(advertId,advertReview);
            }

            // Cleared once for all requested ids after the loop, whereas the valid-id cache is
            // updated per advert inside it.
            baseCacheService.cleanAllAdvertCache(advertIds, "advertInspectResultHandle");
            // 给广告主发送邮件
            sendEmailToAdvertiser(advertList);
        }

        return true;
    }

    /**
     * Writes a refusal check record carrying the inspector from the review and the advert's
     * enter-check time; the load time is computed only when the advert's check status is non-zero.
     * Any exception, including one raised when the review or advert is absent, is logged at info
     * level and no record is written, while the refusal already made stays in place.
     */
    private void addCheckRecord(Long advertId, AdvertReviewDO advertReview) {
        try {
            AdvertDto advert = advertDAO.selectById(advertId);
            AdvertsCheckRecordDO checkRecordDO = new AdvertsCheckRecordDO();
            checkRecordDO.setReason("广告计划巡检下线");
            checkRecordDO.setAdvertId(advertId);
            checkRecordDO.setCheckType(AdvertsCheckRecordDO.CHECK_REFUSE);
            checkRecordDO.setReviewer(advertReview.getInspectReviewer());
            checkRecordDO.setEnterCheckTime(advert.getEnterCheckTime());
            if(advert.getCheckStatus().intValue()!=0){
                checkRecordDO.setCheckLoadTime(landPagePatrolBO.calCheckLoadTime(advert.getEnterCheckTime()));
            }
            advertsCheckRecordService.insert(checkRecordDO);
        } catch (Exception e){
            logger.info("广告计划巡检下线记录审核记录失败",e);
        }
    }

    /**
     * Builds, per advert id, a list of TagsItemDto in a fixed order: matched tags, banned tags,
     * promote-URL tags, then one item per material, then one for the advert resource tags. The
     * first three entries are always present and hold null when their source row is missing, while
     * material and resource items are added only when found. An id whose lookups throw is logged
     * and left out of the map.
     */
    @Override
    public Map<Long, List<TagsItemDto>> getTagsByAdvertId(List<Long> ids) {
        logger.info("RemoteRiskControlServiceImpl.getTagsByAdvertId.. ids:{}", ids);
        if (CollectionUtils.isEmpty(ids)) {
            return Collections.emptyMap();
        }

        // 1. 缓存并取出所有标签
        allTagDoList = newTagDAO.selectNewTagList(new NewTagEntity());

        if (CollectionUtils.isEmpty(allTagDoList)) {
            logger.info("RemoteRiskControlServiceImpl.getAllTags.. 查询所有标签异常!");
            return Collections.emptyMap();
        }

        // 2. 取出广告资源标签
        List<ResourceTagsDto> advertResourceTagsList = Lists.newArrayList();
        try {
            advertResourceTagsList = resourceTagsService.selectResourceTagsByIds(ids, ResourceTagsTypeEnum.ADVERT_RESOURCE_TAG.getCode());
        } catch (TuiaCoreException e) {
            logger.error("resourceTagsService.selectResourceTagsByIds.. Error:{}", e);
        }
        // If two resource rows share an advert id the first is kept; if the batch query threw,
        // this map is empty and no resource item is added.
        Map<Long, ResourceTagsDto> advertResourceTagsMap = advertResourceTagsList
                .stream().collect(Collectors.toMap(ResourceTagsDto::getResourceId, Function.identity(), (p, q) -> p));

        // 3. 构建map
        Map<Long, List<TagsItemDto>> resultMap = Maps.newHashMap();
        ids.stream().forEach(id -> {
            try {
                List<TagsItemDto> tagsItemDtos = new ArrayList<>();
                //广告基本信息
                AdvertTagDto advertTag = advertTagDAO.selectByAdvertId(id);
                tagsItemDtos.add(advertTag == null ? null : contributeTagsItem(advertTag.getMatchTagNums(), TagsTypeEnum.AD.getCode(), id));
                tagsItemDtos.add(advertTag == null ? null : contributeTagsItem(advertTag.getAdvertBannedTagNums(), TagsTypeEnum.BANNED_TAG.getCode(), id));
                //着陆页信息
                ResourceTagsDto resourceTagsDto = resourceTagsService.selectResourceTagsById(id, ResourceTagsTypeEnum.AD.getCode());
                tagsItemDtos.add(resourceTagsDto == null ? null : contributeTagsItem(
                        resourceTagsDto.getTagNums(), TagsTypeEnum.PROMOTE_URL.getCode(), id));
                //创意信息
                List<ResourceTagsDto> materialsTags = getMaterialTags(id);
                if (CollectionUtils.isNotEmpty(materialsTags)) {
                    materialsTags.forEach(materialsTag ->
                            tagsItemDtos.add(contributeTagsItem(
                                    materialsTag.getTagNums(), TagsTypeEnum.MATERIAL.getCode(), id)));
                }
                //广告资源标签
                ResourceTagsDto resourceTags = advertResourceTagsMap.get(id);
                if (resourceTags != null) {
                    // Added with a null tag type, after any material items.
                    tagsItemDtos.add(contributeTagsItem(resourceTags.getTagNums(), null, id));
                }
                resultMap.put(id, tagsItemDtos);
            } catch (Exception e) {
                logger.error("RemoteRiskControlServiceImpl.getTagsByAdvertId.. Error:{}", e);
            }
        });
        return resultMap;
    }

    /**
     * Uses the encourage materials returned for the advert with argument 1 when there are any,
     * tagging them with the WIND resource type; otherwise falls back to the advert's default
     * material ids with the MATERIAL type. Returns null, not an empty list, when no material ids
     * are found or a call throws, which the caller's isNotEmpty check tolerates.
     */
    private List<ResourceTagsDto> getMaterialTags(Long id) {
        List<ResourceTagsDto> materialsTags = null;
        try {
            List<EncourageMaterialDto> encourageMaterialDos = encourageMaterialService.getEncourageMaterialByList(Lists.newArrayList(id), 1);
            List<Long> materialIds;
            String type;
            if (CollectionUtils.isNotEmpty(encourageMaterialDos)) {
                materialIds = encourageMaterialDos.stream().map(EncourageMaterialDto::getMaterialId).collect(Collectors.toList());
                type = ResourceTagsTypeEnum.WIND.getCode();
            } else {
                materialIds = advertMaterialDAO.selectDefaultId(id);
                type = ResourceTagsTypeEnum.MATERIAL.getCode();
            }
            if (CollectionUtils.isEmpty(materialIds)) {
                return materialsTags;
            }
            materialsTags = resourceTagsService.selectResourceTagsByIds(materialIds, type);
        } catch (Exception e) {
            logger.error("RemoteRiskControlServiceImpl.getMaterialTags.. Error:{}", e);
        }
        return materialsTags;
    }

    /**
     * Maps each found advert id to its abate value; ids not found or with a null abate are absent,
     * and empty input or no rows give an empty map. Duplicate ids keep the later value.
     */
    @Override
    public Map<Long, Integer> queryAdvertAbateStatus(List<Long> advertIds) {
        if (CollectionUtils.isEmpty(advertIds)) {
            return Collections.emptyMap();
        }

        List<AdvertDO> advertList = advertDAO.selectByIds(advertIds);
        if (CollectionUtils.isEmpty(advertList)) {
            return Collections.emptyMap();
        }

        return advertList.stream().filter(temp-> Objects.nonNull(temp) && Objects.nonNull(temp.getAbate())).collect(Collectors.toMap(BaseDO::getId
                , AdvertDO::getAbate, (oldVal, newVal) -> newVal));
    }

    /**
     * Groups all check-passed adverts by the host of their promotion URL, with AE details
     * attached. Type 2 adverts use their own promoteUrl; types 1 and 3 with a non-null advertId
     * use the coupon URL returned by findCouponByAcgIds for that id. Within one host,
     * coupon-backed adverts are listed before type 2 adverts.
     */
    @Override
    public Map<String, List<AdvertBaseInfoDto>> queryPromoteUrlAdvertList() {
        // 审核通过的广告
        List<AdvertDO> advertList = advertDAO.selectAllCheckPassAdvert();
        if (CollectionUtils.isEmpty(advertList)) {
            return Collections.emptyMap();
        }

        //查询广告 aeId
        List<DataPermissionDO> dataPermissionList = dataPermissonDAO.selectBySourceIdsAndSourceType(advertList.stream().map(BaseDO::getId)
                .collect(Collectors.toList()), DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT);

        Map<Long, Long> advertAeMap = getAdvertAeMap(dataPermissionList);

        Map<Long, AdminDto> adminMap = getAdminMap(dataPermissionList);

        // 广告类型为2的广告
        List<AdvertDO> showAdvertList = advertList.stream()
                .filter(z -> z.getAdvertType() == 2)
                .collect(Collectors.toList());

        // 广告类型为1或3且关联了券的广告
        Map<Long, AdvertDO> couponAdvertMap = advertList.stream()
                .filter(x -> (x.getAdvertType() == 1 || x.getAdvertType() == 3) && x.getAdvertId() != null)
                .collect(Collectors.toMap(AdvertDO::getAdvertId, Function.identity()));

        // 查询礼品券 ID 与 推广链接映射
        List<Long> advertIds = Lists.newArrayList(couponAdvertMap.keySet());
        // couponAdvertMap above is built by Collectors.toMap without a merge function, so two type
        // 1 or 3 adverts sharing an advertId make it throw IllegalStateException.
        List<AdvertNewCouponGoodsDto> couponList = advertBO.findCouponByAcgIds(advertIds);
        // Coupons are matched back to adverts by their advertId; coupons without a promotion URL
        // are dropped, and if several share an advertId the later URL wins.
        Map<Long, String> couponPromoteUrlMap = couponList.stream()
                .filter(temp -> Objects.nonNull(temp) && Objects.nonNull(temp.getPromoteURL()))
                .collect(Collectors.toMap(AdvertNewCouponGoodsDto::getAdvertId,
                        AdvertNewCouponGoodsDto::getPromoteURL, (oldVal, newVal) -> newVal));

        Map<String, List<AdvertBaseInfoDto>> resultMap = Maps.newHashMap();

        for (Map.Entry<Long, String> e : couponPromoteUrlMap.entrySet()) {
            String urlDomain = getUrlDomain(e.getValue());
            if (StringUtils.isBlank(urlDomain)) {
                continue;
            }

            List<AdvertBaseInfoDto> promoteAdvertList = resultMap.get(urlDomain);
            if (promoteAdvertList == null) {
                promoteAdvertList = Lists.newArrayList();
            }
            // A coupon whose advertId matches no advert is skipped; the list fetched above is
            // stored only when an entry is added, so no empty group appears.
            AdvertDO advert = couponAdvertMap.get(e.getKey());
            if (advert == null) {
                continue;
            }

            AdvertBaseInfoDto advertBaseInfo = new AdvertBaseInfoDto();
            advertBaseInfo.setAdvertId(advert.getId());
            advertBaseInfo.setAdvertName(advert.getName());
            Long aeId = advertAeMap.get(advert.getId());
            buildAeInfo(adminMap, advertBaseInfo, aeId);

            promoteAdvertList.add(advertBaseInfo);
            resultMap.put(urlDomain, promoteAdvertList);
        }

        // Type 2 adverts are appended after the coupon-backed ones, so a host shared by both kinds
        // ends up with one combined list.
        for (AdvertDO showAdvert : showAdvertList) {
            if (StringUtils.isBlank(showAdvert.getPromoteUrl())) {
                continue;
            }
            String urlDomain = getUrlDomain(showAdvert.getPromoteUrl());
            if (StringUtils.isBlank(urlDomain)) {
                continue;
            }

            List<AdvertBaseInfoDto> promoteAdvertList = resultMap.get(urlDomain);
            if (promoteAdvertList == null) {
                promoteAdvertList = Lists.newArrayList();
            }

            AdvertBaseInfoDto advertBaseInfo = new AdvertBaseInfoDto();
            advertBaseInfo.setAdvertId(showAdvert.getId());
            advertBaseInfo.setAdvertName(showAdvert.getName());
            //填充aeName aeEmail
            Long aeId = advertAeMap.get(showAdvert.getId());
            buildAeInfo(adminMap, advertBaseInfo, aeId);
            promoteAdvertList.add(advertBaseInfo);
            resultMap.put(urlDomain, promoteAdvertList);
        }
        return resultMap;
    }

    /**
     * Copies name, email and ding user id from the admin mapped to aeId; a null aeId or an aeId
     * with no admin leaves those fields unset.
     */
    private void buildAeInfo(Map<Long, AdminDto> adminMap, AdvertBaseInfoDto advertBaseInfo, Long aeId) {
        if (aeId != null) {
            AdminDto admin = adminMap.get(aeId);
            if (admin != null) {
                advertBaseInfo.setAeName(admin.getName());
                advertBaseInfo.setAeEmail(admin.getEmail());
                advertBaseInfo.setDingUserId(admin.getDingUserId());
            }
        }
    }

    /**
     * Replaces the whole slot direction table: all rows and the KC136 cache entry are removed
     * before the input is checked, so a null or empty list leaves the table empty and returns 0.
     * Otherwise returns the count reported by the batch insert.
     */
    @Override
    public int updateSlotDirectionData(List<SlotDirectionDto> list) {
        logger.info("更新广告位导量名单，data = {}", list);
        //删除旧数据和缓存
        slotDirectionDAO.deleteAllSlotDirection();
        advancedCacheClient.remove(RedisCommonKeys.KC136.toString());
        if (CollectionUtils.isEmpty(list)) {
            return 0;
        }
        //插入新数据
        List<SlotDirectionDO> slotDirectionDOS = Lists.newArrayList();
        for (SlotDirectionDto slotDirectionDto : list) {
            SlotDirectionDO slotDirectionDO = new SlotDirectionDO();
            slotDirectionDO.setSlotId(slotDirectionDto.getSlotId());
            // The rate is stored as an integer scaled by 10000 and truncated by intValue; for
            // instance 0.12345 becomes 1234.5 and is stored as 1234.
            slotDirectionDO.setRate(BigDecimal.valueOf(slotDirectionDto.getRate())
                    .multiply(new BigDecimal("10000")).intValue());
            slotDirectionDOS.add(slotDirectionDO);
        }

        return slotDirectionDAO.insertBatchSlotDirection(slotDirectionDOS);
    }

    /**
     * Stores the advert id under the system config key risk.direction.advert.id, inserting the row
     * when absent and updating its value otherwise, then refreshes that key's cache. A null id
     * does nothing, and any exception is logged and not rethrown.
     */
    @Override
    public void updateDirectionAdvertId(Long advertId) {
        if (advertId == null) {
            return;
        }
        logger.info("更新定向导量广告位id，advertId = {}", advertId);
        try {
            SystemConfigDto systemConfig = systemConfigDAO.getSystemConfig("risk.direction.advert.id");
            if (systemConfig == null) {
                //insert数据
                systemConfig = new SystemConfigDto();
                systemConfig.setTuiaKey("risk.direction.advert.id");
                systemConfig.setTuiaValue(String.valueOf(advertId));
                // New rows get an effective date computed by daysAddOrSub with -1 from the current
                // date; updates keep the stored effective date.
                systemConfig.setEffectiveDate(DateUtils.daysAddOrSub(new Date(), -1));
                systemConfigDAO.insertSystemConfig(systemConfig);
            } else {
                //update数据
                systemConfig.setTuiaValue(String.valueOf(advertId));
                systemConfigDAO.updateSystemConfig(systemConfig);
            }
            //刷新缓存
            baseCacheService.updateSystemConfigCache("risk.direction.advert.id", "RemoteRiskControlServiceImpl.updateDirectionAdvertId");
        } catch (Exception e) {
            logger.error("invoke RemoteRiskControlServiceImpl.updateDirectionAdvertId error! advertId = {}", advertId, e);
        }
    }

    /**
     * Freezes (1) or unfreezes (0) an advertiser. Steps run in order: validate and load the
     * account, change its status, on freeze also switch off its adverts and their caches, write a
     * check record, then queue the mail. A BizException from the first three steps ends the
     * transaction with a rollback, since rollbackFor covers every Exception, and skips the record
     * and mail; a failed record insert is only logged.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void frozenAdvertiserAccount(Long advertiserId, Integer freezeStatus, String frozenReason, String auditor) throws BizException {
        //校验参数
        AccountDto advertiser = checkFrozenParam(advertiserId, frozenReason, auditor, freezeStatus);

        //冻结、解冻广告主账号状态
        try {
            accountService.updateAccountStatus(Lists.newArrayList(advertiserId), 1, freezeStatus);
        } catch (TuiaCoreException e) {
            logger.error("RemoteRiskControlServiceImpl.frozenAdvertiser frozen advertiser status error! advertiserId = [{}]", advertiserId, e);
            throw new BizException("冻结或解冻广告主账号异常");
        }

        //如果是冻结广告主，冻结其所有广告
        if (freezeStatus == 1) {
            // Only a freeze touches the adverts; an unfreeze changes the account status alone and
            // leaves the adverts' valid status as it is.
            List<Long> advertIds = updateAdvertStatusByAdvertiserId(advertiserId, freezeStatus);
            //刷新缓存和队列中的广告
            publishMessageUpdateAdvert(advertIds);
        }

        //广告主验证记录
        addAdvertiserCheckRecord(advertiserId, frozenReason, auditor, freezeStatus);

        //发邮件
        sendFrozenAdvertiserEmail(advertiser.getLinkman(), advertiser.getEmail(), freezeStatus);
    }

    /**
     * Renders the freeze template with the linkman, null becoming empty, and with unfreeze wording
     * for status 0 or freeze wording for any other value. The mail is sent on the executor and
     * failures are only logged.
     */
    private void sendFrozenAdvertiserEmail(String linkMan, String email, Integer freezeStatus) {
        executorService.submit(() -> {
            try {
                Map<String, String> param = new HashMap<>();
                param.put("linkMan", StringUtils.defaultString(linkMan));
                param.put("freezeStatusMessage", (0 == freezeStatus ? "解冻" : "冻结"));
                String context = SimpleTemplateUtil.render(FROZEN_ADVERTISER_MAIL_TEMPLATE, param);
                MailDto mailDto = new MailDto();
                mailDto.setTo(new String[]{email});
                mailDto.setSubject("账号状态变化通知");
                mailDto.setContentText(context);
                mailDto.setHtml(true);
                remoteSendMailService.sendMail(mailDto);
            } catch (Exception e){
                logger.error("RemoteRiskControlServiceImpl.sendFrozenAdvertiserEmail error!", e);
            }
        });
    }

    /**
     * Does nothing for an empty list, so freezing an advertiser with no matching adverts leaves
     * the caches alone. Otherwise refreshes the valid-advert-id cache for the ALL sort type code
     * with a null advert type, then deletes the cache entries of the changed adverts.
     */
    private void publishMessageUpdateAdvert(List<Long> advertIds) {
        if (CollectionUtils.isEmpty(advertIds)) {
            return;
        }
        baseCacheService.updateValidAdvertIdsCache(AdvertSortTypeEnum.ALL.getCode(), null, "frozenAdvertiserAccount");
        //删除缓存
        baseCacheService.batchDelAdvertCache(advertIds, "frozenAdvertiserAccount");
    }

    /**
     * Loads accounts of user type 0 for the given ids and turns them into simple advertiser DTOs;
     * empty input or no rows give a new empty list. A TuiaCoreException from the DAO is rethrown
     * wrapped in TuiaCoreRuntimeException.
     */
    @Override
    public List<AdvertiserSimpleDto> queryAdvertiserSimpleInfoByIds(List<Long> advertiserIds) {
        if (CollectionUtils.isEmpty(advertiserIds)) {
            return Lists.newArrayList();
        }

        AccountDetailQuery query = new AccountDetailQuery();
        query.setIds(advertiserIds);
        query.setUserType(0);

        List<AccountDto> accountList;
        try {
            accountList = accountDao.selectListByIds(query);
        } catch (TuiaCoreException e) {
            throw new TuiaCoreRuntimeException(e);
        }
        if (CollectionUtils.isEmpty(accountList)) {
            return Lists.newArrayList();
        }
        return buildAdvertiserSimpleInfo(accountList);
    }

    /**
     * Enriches each account with AE and sales names from its account data permission and with the
     * name of its first-level agent. The agent id is the first segment of accountLevelNum:
     * "105.230.4" gives agent 105, while a blank path or a non-numeric first segment such as "x1"
     * gives no agent. Agent accounts are fetched in one batch, and the output keeps the order of
     * accountList.
     */
    private List<AdvertiserSimpleDto> buildAdvertiserSimpleInfo(List<AccountDto> accountList) {
        //查询广告主数据权限
        List<Long> sourceIds = accountList.stream().map(BaseDto::getId).collect(Collectors.toList());
        List<DataPermissionDO> dataPermissionList = dataPermissonDAO.selectBySourceIdsAndSourceType(sourceIds, DataPermissonSourceTypeEnum.SOURCE_TYPE_ACCOUNT);
        // Later permission rows for the same account replace earlier ones.
        Map<Long, DataPermissionDO> dataPermissionMap = dataPermissionList.stream().filter(Objects::nonNull).collect(Collectors.toMap(DataPermissionDO::getSourceId, Function.identity(), (oldVal, newVal) -> newVal));
        //查询一级代理商
        Map<Long, Long> advertiserAgentIdMap = Maps.newHashMap();
        for (AccountDto account : accountList) {
            if (StringUtils.isBlank(account.getAccountLevelNum())) {
                continue;
            }
            List<String> nums = SPLITER.splitToList(account.getAccountLevelNum());
            if (CollectionUtils.isEmpty(nums)) {
                continue;
            }
            String agentIdStr = nums.get(0);
            if (StringUtils.isNotBlank(agentIdStr) && StringUtils.isNumeric(agentIdStr)) {
                advertiserAgentIdMap.put(account.getId(), Long.valueOf(agentIdStr));
            }
        }

        //查询代理商信息
        Map<Long, BaseAccountDto> agentMap = Maps.newHashMap();
        if (CollectionUtils.isNotEmpty(advertiserAgentIdMap.values())) {
            List<BaseAccountDto> baseAccountDtos = accountDao.selectAccountBaseInfoByIds(Lists.newArrayList(advertiserAgentIdMap.values()));
            baseAccountDtos.forEach(baseAccountDto -> {
                BaseAccountDto dto = agentMap.put(baseAccountDto.getId(), baseAccountDto);
            });
        }
        List<AdvertiserSimpleDto> result = Lists.newArrayList();

        for (AccountDto accountDto : accountList) {
            Long advertiserId = accountDto.getId();
            AdvertiserSimpleDto advertiser = (AdvertiserSimpleDto) BeanUtils.copy(accountDto, AdvertiserSimpleDto.class);
            //设置AE和销售名称
            DataPermissionDO dataPermission = dataPermissionMap.get(advertiserId);
            if (dataPermission != null) {
                advertiser.setAeName(dataPermission.getAeName());
                advertiser.setSellName(dataPermission.getSellName());
            }
            //设置一级代理商名
            BaseAccountDto agentDto = agentMap.get(advertiserAgentIdMap.get(advertiserId));
            if (agentDto != null) {
                advertiser.setOneLevelAgentName(agentDto.getName());
            }
            result.add(advertiser);
        }
        return result;
    }

    /**
     * Records the freeze change with check type 3 for status 0 and 2 for any other status, plus
     * the reason and timestamps; the auditor appears only in the failure log, not in the record.
     * An insert failure is logged as a warning and, being caught here, does not roll back the
     * freeze.
     */
    private void addAdvertiserCheckRecord(Long advertiserId, String frozenReason, String auditor, Integer freezeStatus) {
        AccountCheckRecordDO checkRecord = new AccountCheckRecordDO();
        checkRecord.setAccountId(advertiserId);
        //0：解冻，1：冻结
        checkRecord.setCheckType(0 == freezeStatus ? 3 : 2);
        checkRecord.setReason(frozenReason);
        checkRecord.setGmtCreate(new Date());
        checkRecord.setGmtModified(new Date());
        try {
            accountCheckRecordService.insert(checkRecord);
        } catch (TuiaCoreException e) {
            logger.warn("RemoteRiskControlServiceImpl.addAdvertiserCheckRecord error! advertiserId = [{}], frozenReason = [{}], auditor = [{}]", advertiserId, frozenReason, auditor, e);
        }
    }

    /**
     * Fetches the advertiser's adverts through advertBackendBO with the advertiser user type and a
     * fixed observer role, filtered by valid status 1 when freezing or 2 when unfreezing, and sets
     * each found advert to the other status. Returns the changed ids, or an empty list when none
     * match; lookup or update failures become BizException so the caller's transaction rolls back.
     */
    private List<Long> updateAdvertStatusByAdvertiserId(Long advertiserId, Integer freezeStatus) throws BizException {
        ReqGetAdvertIds req = new ReqGetAdvertIds();
        req.setAderIds(Lists.newArrayList(advertiserId));
        req.setUserType(AccountType.ADVERTISER.getAccountType());
        req.setRoleId(RoleType.TUIA_ADVER_OBSERVER.getRoleType());
        if (0 == freezeStatus) {
            //解冻时查询有效状态为2的广告
            req.setValidStatus(2);
        } else {
            //冻结时查询有效状态为1的广告
            req.setValidStatus(1);
        }

        //查询当前广告主的广告
        List<AdvertDto> advertList;
        try {
            advertList = advertBackendBO.getAdvertIdsOfAdvertiser(req);
        } catch (TuiaCoreException e) {
            logger.error("RemoteRiskControlServiceImpl.updateAdvertStatusByAdvertiserId get advert error! advertiserId = [{}]", advertiserId, e);
            throw new BizException("更新广告列表异常");
        }
        if (CollectionUtils.isEmpty(advertList)) {
            return Lists.newArrayList();
        }

        //封装更新对象列表
        List<AdvertValidStatusDto> advertiserValidStatus = Lists.newArrayList();
        List<Long> advertIds = Lists.newArrayList();
        for (AdvertDto ad : advertList) {
            AdvertValidStatusDto param = new AdvertValidStatusDto();
            param.setAdvertId(ad.getId());
            // The clock is read per advert, so adverts in one batch can carry slightly different
            // orderLevel values.
            param.setOrderLevel(System.currentTimeMillis());
            //0：解冻，1：冻结
            param.setValidStatus(0 == freezeStatus ? 1 : 2);
            advertiserValidStatus.add(param);
            advertIds.add(ad.getId());
        }
        //批量更新广告列表
        if (CollectionUtils.isNotEmpty(advertiserValidStatus)) {
            try {
                advertService.batchUpdateAdvertValidStatus(BeanUtils.copyList(advertiserValidStatus, AdvertValidStatusEntity.class));
            } catch (TuiaCoreException e) {
                logger.error("RemoteRiskControlServiceImpl.updateAdvertStatusByAdvertiserId batch update advert error! advertiserId = [{}]", advertiserId, e);
                throw new BizException("更新广告列表异常");
            }
        }
        return advertIds;
    }

    /**
     * 校验冻结方法参数
     *
     * @return 查询到的广告主对象
     */
    private AccountDto checkFrozenParam(Long advertiserId, String frozenReason, String auditor, Integer freezeStatus) throws BizException {
        // Ids below DEFAULT are rejected. The reason is required only when freezing, the auditor
        // always.
        if (advertiserId == null || advertiserId < DEFAULT) {
            throw new BizException("广告主id错误");
        }
        if (StringUtils.isBlank(frozenReason) && freezeStatus == 1) {
            throw new BizException("冻结原因为空");
        }
        if (StringUtils.isBlank(auditor)) {
            throw new BizException("审核人为空");
        }
        AccountDto advertiser;
        try {
            advertiser = accountService.selectByPrimaryKey(advertiserId);
        } catch (TuiaCoreException e) {
            logger.error("RemoteRiskControlServiceImpl.checkFrozenParam find advertiser error! advertiserId = [{}]", advertiserId, e);
            throw new BizException("查询广告主数据异常");
        }
        if (advertiser == null) {
            throw new BizException("广告主不存在");
        }
        // The account must be an advertiser; an id belonging to any other account type is
        // rejected.
        if (advertiser.getUserType().intValue() != AccountType.ADVERTISER.getAccountType()) {
            throw new BizException("该账户id不是广告主");
        }
        //已冻结时不再冻结
        if (advertiser.getFreezeStatus() == 1 && freezeStatus == 1) {
            throw new BizException("该广告主账户已冻结");
        }
        // Unfreezing an account that is not frozen passes these checks and proceeds.
        return advertiser;
    }

    private String getUrlDomain(String value) {
        if (StringUtils.isBlank(value)) {
            return "";
        }
        try {
            return new URI(value.replace(" ", "")).getHost();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 构造返回列表的一个entity
     */
    public TagsItemDto contributeTagsItem(String tags, Integer type, Long advertId) {
        // Tag strings that are empty or equal to "-2" produce an item with no advert id, type or
        // tags. Otherwise each tag number from StringTool.getStringListByStr is looked up; an
        // unknown number still adds a TagBaseDto with no fields set, so the tags list holds one
        // entry per number.
        TagsItemDto tagsItemDto = new TagsItemDto();
        if (StringUtils.isEmpty(tags) || "-2".equals(tags)) {
            return tagsItemDto;
        }
        List<TagBaseDto> tagBaseDtos = Lists.newArrayList();
        //广告id
        tagsItemDto.setAdvertId(advertId);
        //广告tag类型
        tagsItemDto.setTagType(type);
        List<String> tagList = StringTool.getStringListByStr(tags);
        tagList.stream().forEach(tag -> {
            TagBaseDto tagBaseDto = new TagBaseDto();
            NewTagDto newTagDto = newTagService.selectNewTagByTagNum(tag);
            if (newTagDto != null) {
                tagBaseDto.setTagName(newTagDto.getTagName());
                tagBaseDto.setTagNum(newTagDto.getTagNum());
                tagBaseDto.setTagLeave(newTagDto.getTagLevel());
                // The ancestor chain is resolved through allTagDoList, so getTagsByAdvertId must
                // have loaded that list first.
                getCompleteTagsTree(newTagDto.getParentId(), tagBaseDto);
            }
            tagBaseDtos.add(tagBaseDto);
        });
        tagsItemDto.setTags(tagBaseDtos);
        return tagsItemDto;
    }

    /**
     * Walks parent ids upward until 0 and links copies of the ancestors as nested parents.
     * Example: tag A with parent 20, tag 20 with parent 10, tag 10 with parent 0 gives A.parent =
     * 20 and 20.parent = 10. If an ancestor is missing from the list that call returns null, so
     * with tag 10 missing A's parent is null and tag 20 is dropped too. Parent links must reach 0
     * without a cycle.
     */
    public TagBaseDto getCompleteTagsTree(Long parentId, TagBaseDto tagBaseDto) {
        if (parentId == 0L) {
            return tagBaseDto;
        }
        TagBaseDto tempTagDto = new TagBaseDto();
        NewTagDO newTagDO = getTagFromCache(parentId);
        if (newTagDO == null) {
            return null;
        }
        tempTagDto.setTagNum(newTagDO.getTagNum());
        tempTagDto.setTagName(newTagDO.getTagName());
        tempTagDto.setTagLeave(newTagDO.getTagLevel());
        tagBaseDto.setParent(getCompleteTagsTree(newTagDO.getParentId(), tempTagDto));
        return tagBaseDto;
    }


    /**
     * 从缓存中获取相关父级标签
     */
    public NewTagDO getTagFromCache(Long id) {
        // Linear scan over the list last loaded by getTagsByAdvertId, one pass per ancestor
        // lookup; before the first load the field is null and this loop throws
        // NullPointerException.
        for (NewTagDO tagDO : allTagDoList) {
            if (tagDO.getId().equals(id)) {
                return tagDO;
            }
        }
        return null;
    }

    /**
     * Starts a new thread and returns at once. The thread loads the app packages named in
     * CheatAppConstant.APP_LIST, maps each package name through APP_MAP to a key of cheatAppMap
     * and, when an entry exists, adds those apps to the package; failures in that step are logged
     * and the loop goes on.
     */
    @Override
    public void getCheatApp(Map<Integer, List<Long>> cheatAppMap) {
        //在子线程中异步执行
        new Thread(() -> {
            try {
                List<AppPackageDO> appPackageList = appPackageDao.selectByNames(CheatAppConstant.APP_LIST);
                if (CollectionUtils.isEmpty(appPackageList)) {
                    return;
                }
                //循环流量包，每个之间间隔5分钟
                for (AppPackageDO dto : appPackageList) {
                    Optional.ofNullable(cheatAppMap.get(CheatAppConstant.APP_MAP.get(dto.getName()))).ifPresent(apps -> {
                        try {
                            appPackageService.addCheatApps(dto, apps);
                        } catch (Exception e) {
                            logger.error("特定流量包媒体更新问题",e);
                        }
                    });
                    // Sleeps 300,000 ms after every package, the last included, so three packages
                    // keep the thread alive about fifteen minutes. An interruption or any error
                    // outside addCheatApps ends the thread with nothing logged.
                    Thread.sleep(1000 * 60 * 5);
                }
            } catch (Exception e) {}
        }).start();
    }

    /**
     * 获取一级代理商名称
     *
     * @param accountIds 账户id列表
     * @return map(广告主Id,代理商名称列表)
     */
    @Override
    public Map<Long, List<String>> getOneAgentNames(List<Long> accountIds) {
        // Accounts whose agentId is a special agent get their own company name; accounts with
        // level above 0 get the company names for every id in their dot path, e.g. "105.230"
        // queries 105 and 230, not only the first level. Accounts at level 0 without a special
        // agent get no entry, and a non-numeric path segment throws NumberFormatException.
        Map<Long, List<String>> resultMap = new HashMap<>();
        //获取特殊代理商id列表
        List<Long> specialAgentIds = accountService.getSpecialAgentIds();
        //查询广告主列表
        List<AccountDto> accountDtos = accountDao.selectAccountInfoByIds(accountIds);
        for (AccountDto accountDto : accountDtos) {
            List<String> nameList = new ArrayList<>();
            if (specialAgentIds.contains(accountDto.getAgentId())) {
                nameList.add(accountDto.getCompanyName());
                resultMap.put(accountDto.getId(), nameList);
            } else if (accountDto.getAccountLevel().compareTo(Integer.valueOf(0)) > 0) {
                //账户层级大于0时，按层级编号查询各级代理商名称
                List<String> nums = SPLITER.splitToList(accountDto.getAccountLevelNum());
                List<AccountDO> names = accountDao.selectListByAgentIds(nums.stream().map(num -> Long.valueOf(num)).collect(Collectors.toList()));
                resultMap.put(accountDto.getId(), names.stream().map(AccountDO::getCompanyName).collect(Collectors.toList()));
            }
        }
        return resultMap;
    }

    /**
     * 获取一级代理商的邮箱
     */
    @Override
    public Map<Long, String> getOneAgentEmail(List<Long> accountIds) {
        // Special-agent accounts get their own receiving mailbox; accounts with level above 0 get
        // the receiving mailbox of the account whose id is the first path segment, one query per
        // account. If that lookup finds no account, get(0) throws IndexOutOfBoundsException out of
        // the method.
        Map<Long, String> resultMap = new HashMap<>();
        //获取特殊代理商id列表
        List<Long> specialAgentIds = accountService.getSpecialAgentIds();
        List<AccountDto> accountDtos = accountDao.selectAccountInfoByIds(accountIds);
        for (AccountDto accountDto : accountDtos) {
            if (specialAgentIds.contains(accountDto.getAgentId())) {
                resultMap.put(accountDto.getId(), accountDto.getReceivingMailbox());
            } else if (accountDto.getAccountLevel().compareTo(Integer.valueOf(0)) > 0) {
                //账户层级大于0时，取层级编号中的一级代理商
                List<String> nums = SPLITER.splitToList(accountDto.getAccountLevelNum());
                List<AccountDto> mails = accountDao.selectAccountInfoByIds(Lists.newArrayList(Long.valueOf(nums.get(0))));
                resultMap.put(accountDto.getId(), mails.get(0).getReceivingMailbox());
            }
        }
        return resultMap;
    }

    /**
     * 执行广告计划审核巡检任务
     */
    @Override
    public void advertCheckDingJob(){
        // Calls the job's execute directly on the caller's thread with a null argument.
        advertCheckDingJob.execute(null);
    }
    
    @Override
    public List<SlotWhiteListDto> getWhiteListBySlotIds(List<Long> slotIds) {
        // Delegates to SlotWhiteListService with no checks of its own.
        return slotWhiteListService.getWhiteListBySlotIds(slotIds);
    }

    /**
     * Groups checked promote-test rows by URL host with AE details, like queryPromoteUrlAdvertList
     * but sourced from AdvertPromoteTestService. An advert appearing in several rows is listed
     * once per row in its group, while the permission lookup uses distinct ids.
     */
    @Override
    public Map<String, List<AdvertBaseInfoDto>> queryPromoteUrlAdvertListForABTest() {
        List<SimpleAdvertPromoteTestDO> promoteListHasChecked = advertPromoteTestService.findPromoteHasChecked();
        if (CollectionUtils.isEmpty(promoteListHasChecked)) {
            return Collections.emptyMap();
        }

        promoteListHasChecked.forEach(simpleAdvertPromoteTestDO -> {
            String promoteUrl = simpleAdvertPromoteTestDO.getPromoteUrl();
            // Each row's promote URL is overwritten in place with its host, and the grouping below
            // is keyed by that host. Rows whose URL gave "" or no host share one group.
            simpleAdvertPromoteTestDO.setPromoteUrl(StringUtils.defaultString(getUrlDomain(promoteUrl)));
        });

        // groupingBy rejects null keys, which the defaultString step above prevents; each group
        // keeps the service's row order.
        Map<String,List<SimpleAdvertPromoteTestDO>> promoteUrlMap = promoteListHasChecked.stream().collect(Collectors.groupingBy(SimpleAdvertPromoteTestDO::getPromoteUrl));

        List<Long> advertIdList = promoteListHasChecked.stream().map(SimpleAdvertPromoteTestDO::getAdvertId).distinct().collect(Collectors.toList());

        //查询广告 aeId
        List<DataPermissionDO> dataPermissionList = dataPermissonDAO.selectBySourceIdsAndSourceType(advertIdList, DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT);

        Map<Long, Long> advertAeMap = getAdvertAeMap(dataPermissionList);

        Map<Long, AdminDto> adminMap = getAdminMap(dataPermissionList);

        Map<String, List<AdvertBaseInfoDto>> result = new HashMap<>(promoteUrlMap.size());
        promoteUrlMap.forEach((promoteUrl,dos) ->{
            List<AdvertBaseInfoDto> baseInfoDtos = dos.stream().map(simpleAdvertPromoteTestDO ->{
                AdvertBaseInfoDto advertBaseInfo = new AdvertBaseInfoDto();
                Long advertId = simpleAdvertPromoteTestDO.getAdvertId();
                advertBaseInfo.setAdvertId(advertId);
                advertBaseInfo.setAdvertName(simpleAdvertPromoteTestDO.getAdvertName());

                Long aeId = advertAeMap.get(advertId);
                buildAeInfo(adminMap, advertBaseInfo, aeId);
                return advertBaseInfo;
            }).collect(Collectors.toList());


            result.put(promoteUrl,baseInfoDtos);
        });

        return result;

    }

    private Map<Long, Long> getAdvertAeMap(List<DataPermissionDO> dataPermissionList){
        // A null or empty list gives an immutable empty map, which callers only read.
        if (CollectionUtils.isEmpty(dataPermissionList)) {
            return Collections.emptyMap();
        }
        // A later row for the same source replaces an earlier one. Collectors.toMap rejects null
        // values, so rows without an aeId are left out.
        return dataPermissionList.stream().filter(temp -> Objects.nonNull(temp) && Objects.nonNull(temp.getAeId())).collect(Collectors.toMap(DataPermissionDO::getSourceId
                , DataPermissionDO::getAeId, (oldVal, newVal) -> newVal));
    }

    /**
     * Sends every permission row's aeId, nulls and repeats included, to one batch admin lookup,
     * then keys the admins by id, a later duplicate replacing an earlier one; a null or empty list
     * gives an immutable empty map without the remote call.
     */
    private Map<Long, AdminDto> getAdminMap(List<DataPermissionDO> dataPermissionList) {
        if (CollectionUtils.isEmpty(dataPermissionList)) {
            return Collections.emptyMap();
        }
        List<Long> aeIds = dataPermissionList.stream().map(DataPermissionDO::getAeId).collect(Collectors.toList());
        List<AdminDto> adminList = remoteAdminService.batchFindAdminByIds(aeIds);
        return adminList.stream().filter(Objects::nonNull).collect(Collectors.toMap(AdminDto::getId, Function.identity(), (oldVal, newVal) -> newVal));
    }

}
