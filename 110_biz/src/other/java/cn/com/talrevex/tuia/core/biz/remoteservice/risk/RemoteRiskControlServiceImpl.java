/*
 * Serves risk-control callers: it lists industry and landing-page tags, applies review and
 * inspection outcomes to adverts, builds tag trees for adverts, groups check-passed adverts by
 * promote-URL host with their AE, replaces slot direction data, stores a direction advert id in
 * system config, freezes or unfreezes advertisers, and looks up advertiser and agent details. Most
 * methods read through DAOs, copy rows into DTOs, and after changing advert state clear or refresh
 * advert caches through the cache service. Mail sending and cheat-app updates run off the calling
 * thread, and their failures are logged rather than returned. getTagsByAdvertId loads every tag
 * into a shared field that getTagFromCache and getCompleteTagsTree then scan, so those two depend
 * on that load having run first.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.risk;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.goods.center.api.remoteservice.dto.AdvertCouponGoodsDto;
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
import cn.com.talrevex.tuia.core.api.dto.advertiser.AdvertiserSimpleDto;
import cn.com.talrevex.tuia.core.api.dto.mail.MailDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertIds;
import cn.com.talrevex.tuia.core.api.dto.req.advert.AdvertBaseInfoDto;
import cn.com.talrevex.tuia.core.api.dto.resourceTags.ResourceTagsDto;
import cn.com.talrevex.tuia.core.api.dto.risk.SlotDirectionDto;
import cn.com.talrevex.tuia.core.api.dto.risk.TagBaseDto;
import cn.com.talrevex.tuia.core.api.dto.risk.TagsItemDto;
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
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountCheckRecordDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppPackageDO;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import cn.com.talrevex.tuia.core.biz.domain.permission.DataPermissionDO;
import cn.com.talrevex.tuia.core.biz.domain.slot.SlotDirectionDO;
import cn.com.talrevex.tuia.core.biz.domain.tag.NewTagDO;
import cn.com.talrevex.tuia.core.biz.entity.AdvertValidStatusEntity;
import cn.com.talrevex.tuia.core.biz.entity.NewTagEntity;
import cn.com.talrevex.tuia.core.biz.qo.account.AccountDetailQuery;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.tuia.core.biz.service.advert.ResourceTagsService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountCheckRecordService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountService;
import cn.com.talrevex.tuia.core.biz.service.app.AppPackageService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseService;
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

/**
 * 风控调用部分接口
 */
@RestController
public class RemoteRiskControlServiceImpl extends BaseService implements RemoteRiskControlService {
    /**
     * 广告行业标签标识
     */
    private static final String INDUSTRY_TAG_NUM = "02";
    /**
     * 广告着陆页标签标识
     */
    private static final String LAND_PAGE_TAG_NUM = "04";
    /**
     * 按“.”拆分账户层级编号
     */
    private static final Splitter SPLITER = Splitter.on(".");
    /**
     * 复审不通过审核邮件
     */
    private static final String MAIL_TEMPLATE = "<div class=\"main\">\n" +
            "\t<h2></h2>\n" +
            "\t<div>\n" +
            "\t\t<h3>尊敬的 %s：</h3>\n" +
            "\t\t您在星云广告平台（http://www.ad-platform.example）的广告被审核拒绝，请登录平台查看。<br />\n" +
            "\t\t\n" +
            "\t\t<br />\n" +
            "                      星云广告平台\n" +
            "\t</div>\n" +
            "</div>";
    /**
     * 冻结广告主邮件模板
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
            "\t\t您在星云广告平台（<a href='http://www.ad-platform.example'>http://www.ad-platform.example</a>）的账户被管理员#freezeStatusMessage#。<br />\n" +
            "\t\t请登录星云广告平台查看更多信息，谢谢！<br />\n" +
            "\t\t\n" +
            "\t\t<br />\n" +
            "                      星云广告平台\n" +
            "\t</div>\n" +
            "</div>\n" +
            "</body>\n" +
            "\n" +
            "</html> ";
    /**
     * 全部标签的数据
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
     * Runs the mail tasks built by both mail senders, so a caller gets its result before any mail
     * is sent.
     */
    @Autowired
    private ExecutorService executorService;
    /**
     * Used for one lookup per tag number while building tag items, whereas newTagDAO serves the
     * bulk and parent-id queries.
     */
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
     * Bound by bean name rather than type; in this class it only removes the slot direction cache
     * key.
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


    /**
     * 查询广告主行业标签列表
     *
     * @return
     */
    @Override
    public List<TagBaseDto> queryAdvertIndustryTagList() {
        // The query entity carries only the tag number, so the DAO resolves the single root
        // industry tag from it.
        NewTagEntity entity = new NewTagEntity();
        entity.setTagNum(INDUSTRY_TAG_NUM);
        NewTagDO industryTag = newTagDAO.selectNewTagByTagNum(entity);
        // Without the root tag there are no children to list; an immutable empty list is returned,
        // never null.
        if (industryTag == null) {
            return Collections.emptyList();
        }
        Long industryTagId = industryTag.getId();
        // Only direct children of the root are returned; deeper levels under them are not
        // included.
        List<NewTagDO> industryTagList = newTagDAO.selectByParentId(industryTagId);
        if (CollectionUtils.isEmpty(industryTagList)) {
            return Collections.emptyList();
        }
        // Each tag row is copied into a TagBaseDto by matching property names.
        return BeanTranslateUtil.translateListObject(industryTagList, TagBaseDto.class);
    }

    /**
     * 查询广告着陆页标签列表
     *
     * @return
     */
    @Override
    public List<TagBaseDto> queryAdvertLandPageTagList() {
        // Unlike the industry query, this one filters by tag number and level 2 in a single call
        // instead of going through the root's id.
        List<NewTagDO> landPageTagList = newTagDAO.selectByTagNumAndLevel(LAND_PAGE_TAG_NUM, 2);
        if (CollectionUtils.isEmpty(landPageTagList)) {
            return Collections.emptyList();
        }
        return BeanTranslateUtil.translateListObject(landPageTagList, TagBaseDto.class);
    }

    /**
     * 广告审核结果处理
     * 如果复审拒绝后，则下线广告并发邮件通知广告主
     *
     * @param advertIds        广告id列表
     * @param reviewResultType 处理结果类型
     * @param refuseReason     拒绝原因
     * @return
     */
    @Override
    public Boolean advertReviewResultHandle(List<Long> advertIds, Integer reviewResultType, String refuseReason) {
        // Invalid input returns false instead of throwing, so callers have to check the Boolean.
        if (CollectionUtils.isEmpty(advertIds) || reviewResultType == null) {
            logger.error("复审处理传参为空，advertIds:{},reviewResultType:{}", JSON.toJSONString(advertIds), reviewResultType);
            return false;
        }
        // Only type 2 is checked for a reason here; any other value except 1 also reaches the
        // refuse branch below.
        if (reviewResultType == 2 && StringUtils.isBlank(refuseReason)) {
            logger.error("复审拒绝时拒绝原因不能为空");
            return false;
        }
        // Ids without a row are dropped from advertList, while the refuse step below still loops
        // over every requested id.
        List<AdvertDO> advertList = advertDAO.getListByIds(advertIds);
        if (CollectionUtils.isEmpty(advertList)) {
            logger.error("广告不存在,advertIds:{}", JSON.toJSONString(advertIds));
            return false;
        }
        // Type 1 is the only passing value; every other value, for example 2 or 3, is handled as a
        // refusal followed by mails.
        if (reviewResultType == 1) {
            // 复审通过，更新广告状态
            reviewPassHandle(advertList);
        } else {
            // 复审拒绝，下线广告
            reviewRefuseHandle(advertIds, advertList, refuseReason);
            // 发送广告拒绝邮件
            sendEmailToAdvertiser(advertList);
        }
        // Returns true once work is dispatched; mail delivery runs asynchronously and its outcome
        // is not part of this result.
        return true;
    }

    /**
     * Sends one mail per advert, not per advertiser: an advertiser with three refused adverts in
     * the list receives three identical mails.
     */
    private void sendEmailToAdvertiser(List<AdvertDO> advertList) {
        if (CollectionUtils.isEmpty(advertList)) {
            return;
        }
        // The task is queued on the shared executor, so the caller does not wait for the account
        // query or the mail calls.
        executorService.submit(() -> {
            try {
                // One batch query covers all adverts; several adverts of the same account share a
                // single map entry.
                Map<Long, AccountDto> accountMap = accountDao.selectAccountMap(advertList.stream().map(AdvertDO::getAccountId).collect(Collectors.toList()));
                for (AdvertDO advert : advertList) {
                    AccountDto account = accountMap.get(advert.getAccountId());
                    // An advert whose account is not found is skipped without logging.
                    if (account == null) {
                        continue;
                    }
                    String[] sendTo = new String[]{account.getEmail()};
                    // The contact name fills the single %s in the template; String.format prints a
                    // null name as the text null.
                    String contentText = String.format(MAIL_TEMPLATE, account.getLinkman());
                    MailDto mail = new MailDto();
                    mail.setHtml(true);
                    mail.setContentText(contentText);
                    mail.setSubject("账号状态变化通知");
                    mail.setTo(sendTo);
                    remoteSendMailService.sendMail(mail);
                }
            } catch (Exception e) {
                logger.error("复审巡检广告状态发生变化发送广告主邮件时异常", e);
            }
        });
    }

    /**
     * Refuses each requested id and then cleans caches only for the adverts that were live before
     * the refusal.
     */
    private void reviewRefuseHandle(List<Long> advertIds, List<AdvertDO> advertList, String refuseReason) {
        for (Long advertId : advertIds) {
            // Each id is refused in its own DAO call with the fixed arguments 2 and 4 and the
            // shared reason.
            advertDAO.refuseAdvert(advertId, 2, 4, refuseReason);
        }
        List<Long> needSendMsgList = Lists.newArrayList();
        for (AdvertDO advertDO : advertList) {
            // The status comes from rows loaded before refuseAdvert ran, so it reflects the prior
            // state; it must be non-null because comparing with 1 unboxes it.
            if (advertDO.getValidStatus() == 1) {
                needSendMsgList.add(advertDO.getId());
            }
        }
        // 清除缓存
        baseCacheService.cleanAllAdvertCache(needSendMsgList, "reviewRefuseHandle");
    }

    /**
     * Restores only adverts whose valid status is 4, in one batch update; adverts at any other
     * status are left unchanged.
     */
    private void reviewPassHandle(List<AdvertDO> advertList) {
        List<Long> updateAdvertIds = Lists.newArrayList();
        Map<Long, Integer> advertTypeMap = Maps.newHashMap();
        for (AdvertDO advert : advertList) {
            if (advert.getValidStatus().equals(4)) {
                updateAdvertIds.add(advert.getId());
                advertTypeMap.put(advert.getId(), advert.getAdvertType());
            }
        }
        // Skips the DAO call when no advert qualifies, for example when every advert in the batch
        // is already at another status.
        if (updateAdvertIds.size() > 0) {
            // Writes 2 and 1 for the two statuses the DAO method is named after, for all
            // qualifying ids at once.
            advertDAO.updateValidStatusAndCheckStatus(updateAdvertIds, 2, 1);
        }
    }

    /**
     * 广告巡检结果处理
     * 如果巡检拒绝后，则下线广告并发邮件
     *
     * @param advertIds         广告id列表
     * @param inspectResultType 处理结果类型
     * @param refuseReason      拒绝原因
     * @return
     */
    @Override
    public Boolean advertInspectResultHandle(List<Long> advertIds, Integer inspectResultType, String refuseReason) {
        // Same guard style as the review handler: empty ids or a null type log and return false.
        if (CollectionUtils.isEmpty(advertIds) || inspectResultType == null) {
            logger.error("巡检处理传参为空，advertIds:{},inspectResultType:{}", JSON.toJSONString(advertIds), inspectResultType);
            return false;
        }
        // Types 1 and 2 change nothing and report success.
        if (inspectResultType == 1) {
            return true;
        } else if (inspectResultType == 2) {
            return true;
        } else {
            // 根据advertId查询广告复审备注
            List<AdvertReviewDO> reviewList = advertReviewDao.selectByAdvertIdList(advertIds);
            // Collectors.toMap throws IllegalStateException on a repeated key, so each advert may
            // have at most one review row here.
            Map<Long, AdvertReviewDO> advertReviewMap = reviewList.stream().collect(Collectors.toMap(AdvertReviewDO::getAdvertId, review -> review));
            List<AdvertDO> advertList = advertDAO.getListByIds(advertIds);
            // toMap also rejects null values, so every loaded advert needs a non-null advert type
            // for this step to succeed.
            Map<Long, Integer> advertTypeMap = advertList.stream().collect(Collectors.toMap(BaseDO::getId, AdvertDO::getAdvertType));
            // Only type 3 takes adverts offline; a type of 4 or more loads the data and returns
            // true without changing anything.
            if (inspectResultType == 3) {
                // 巡检拒绝，下线广告
                for (Long advertId : advertIds) {
                    AdvertReviewDO advertReview = advertReviewMap.get(advertId);
                    // When an advert has no review row the refusal is stored with an empty reason.
                    advertDAO.refuseAdvert(advertId, 2, 4, advertReview == null ? "" : advertReview.getInspectMemo());
                    // 发送更新在投广告ID的消息
                    baseCacheService.updateValidAdvertIdsCache(advertId, advertTypeMap.get(advertId), "advertInspectResultHandle");
                }
                // 清除广告缓存
                baseCacheService.cleanAllAdvertCache(advertIds, "advertInspectResultHandle");
                // Mails go only to adverts that were found, even though every requested id was
                // refused above.
                sendEmailToAdvertiser(advertList);
            }
            return true;
        }
    }

    /**
     * 查询广告的标签信息
     *
     * @param ids 广告id列表
     * @return 广告id对应的标签项：匹配标签、禁投行业标签、推广链接标签、素材标签
     */
    @Override
    public Map<Long, List<TagsItemDto>> getTagsByAdvertId(List<Long> ids) {
        logger.info("RemoteRiskControlServiceImpl.getTagsByAdvertId.. ids:{}", ids);
        // Empty input returns an immutable empty map without loading any tags.
        if (CollectionUtils.isEmpty(ids)) {
            return Collections.emptyMap();
        }
        // Every call reloads all tags into the shared field, which getTagFromCache scans while
        // parent chains are built below.
        allTagDoList = newTagDAO.selectNewTagList(new NewTagEntity());
        // Without any tags no tree can be built, so the whole call returns an empty map.
        if (CollectionUtils.isEmpty(allTagDoList)) {
            logger.info("RemoteRiskControlServiceImpl.getAllTags.. 查询所有标签异常!");
            return Collections.emptyMap();
        }
        Map<Long, List<TagsItemDto>> resultMap = Maps.newHashMap();
        // Each advert is handled on its own; if one throws, the error is logged and that id is
        // simply missing from the result.
        ids.stream().forEach(id -> {
            try {
                // List positions are fixed: match tags, banned tags, promote-URL tags, then one
                // entry per material. Positions 0 to 2 hold null when the tag row or resource row
                // is missing, so callers must read by position and expect nulls.
                List<TagsItemDto> tagsItemDtos = new ArrayList<TagsItemDto>();
                AdvertTagDto advertTag = advertTagDAO.selectByAdvertId(id);
                tagsItemDtos.add(advertTag == null ? null : contributeTagsItem(advertTag.getMatchTagNums(), TagsTypeEnum.AD.getCode(), id));
                tagsItemDtos.add(advertTag == null ? null : contributeTagsItem(advertTag.getAdvertBannedTagNums(), TagsTypeEnum.BANNED_TAG.getCode(), id));
                // Promote-URL tags are stored as resource tags of type AD keyed by the advert id.
                ResourceTagsDto resourceTagsDto = resourceTagsService.selectResourceTagsById(id, ResourceTagsTypeEnum.AD.getCode());
                tagsItemDtos.add(resourceTagsDto == null ? null : contributeTagsItem(resourceTagsDto.getTagNums(), TagsTypeEnum.PROMOTE_URL.getCode(), id));
                //获取广告默认素材
                List<Long> materialIds = advertMaterialDAO.selectDefaultId(id);
                List<ResourceTagsDto> materialsTags = resourceTagsService.selectResourceTagsByIds(materialIds, ResourceTagsTypeEnum.MATERIAL.getCode());
                if (CollectionUtils.isNotEmpty(materialsTags)) {
                    //图片、视频素材资源可能有多个
                    materialsTags.forEach(materialsTag -> tagsItemDtos.add(contributeTagsItem(materialsTag.getTagNums(), TagsTypeEnum.MATERIAL.getCode(), id)));
                }
                // Map entries are keyed by advert id; an id repeated in the input overwrites its
                // earlier entry.
                resultMap.put(id, tagsItemDtos);
            } catch (Exception e) {
                logger.error("RemoteRiskControlServiceImpl.getTagsByAdvertId.. Error:{}", e);
            }
        });
        return resultMap;
    }

    /**
     * @param advertIds
     * @return Map<Long, Integer> 返回：广告id, abate值
     */
    @Override
    public Map<Long, Integer> queryAdvertAbateStatus(List<Long> advertIds) {
        // Empty input and an empty query result both return an immutable empty map.
        if (CollectionUtils.isEmpty(advertIds)) {
            return Collections.emptyMap();
        }
        List<AdvertDO> advertList = advertDAO.selectByIds(advertIds);
        if (CollectionUtils.isEmpty(advertList)) {
            return Collections.emptyMap();
        }
        // toMap rejects null values, so an advert with a null abate makes this call throw
        // NullPointerException.
        return advertList.stream().collect(Collectors.toMap(BaseDO::getId, AdvertDO::getAbate));
    }

    /**
     * Groups every check-passed advert under the host of its promote URL, each entry carrying the
     * advert id, name and its AE's name and email. Coupon adverts take the URL from their coupon
     * goods, show adverts from their own field, and adverts without a usable host are left out.
     */
    @Override
    public Map<String, List<AdvertBaseInfoDto>> queryPromoteUrlAdvertList() {
        // An empty result skips the permission, admin and coupon lookups entirely.
        List<AdvertDO> advertList = advertDAO.selectAllCheckPassAdvert();
        if (CollectionUtils.isEmpty(advertList)) {
            return Collections.emptyMap();
        }
        // 查询AE
        List<DataPermissionDO> dataPermissionList = dataPermissonDAO.selectBySourceIdsAndSourceType(advertList.stream().map(BaseDO::getId).collect(Collectors.toList()), DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT);
        // Maps advert id to AE id; a second permission row for the same advert makes toMap throw.
        Map<Long, Long> advertAeMap = dataPermissionList.stream().collect(Collectors.toMap(DataPermissionDO::getSourceId, DataPermissionDO::getAeId));
        // AE ids may repeat when one AE owns several adverts; the list is passed to the admin
        // service as it is.
        List<Long> aeIds = dataPermissionList.stream().map(DataPermissionDO::getAeId).collect(Collectors.toList());
        List<AdminDto> adminList = remoteAdminService.batchFindAdminByIds(aeIds);
        // Keyed by admin id so buildAeInfo can resolve an AE in a single map lookup.
        Map<Long, AdminDto> adminMap = adminList.stream().collect(Collectors.toMap(AdminDto::getId, Function.identity()));
        // Type 2 adverts are grouped by their own promote URL. Types 1 and 3 that have a talrevexId
        // use the coupon goods promote URL, looked up with talrevexId as the acgId.
        List<AdvertDO> showAdvertList = advertList.stream().filter(z -> z.getAdvertType() == 2).collect(Collectors.toList());
        // Each talrevexId may belong to only one advert, or toMap throws.
        Map<Long, AdvertDO> couponAdvertMap = advertList.stream().filter(x -> (x.getAdvertType() == 1 || x.getAdvertType() == 3) && x.getTalrevexId() != null).collect(Collectors.toMap(AdvertDO::getTalrevexId, Function.identity()));
        // The talrevexIds collected above serve as the acgIds of the coupon goods query.
        List<Long> acgIds = Lists.newArrayList(couponAdvertMap.keySet());
        // 查询优惠券广告查询对应的推广链接
        List<AdvertCouponGoodsDto> couponList = advertBO.findCouponByAcgIds(acgIds);
        // Maps acgId to promote URL; toMap throws on a repeated acgId or a null URL.
        Map<Long, String> couponPromoteUrlMap = couponList.stream().collect(Collectors.toMap(AdvertCouponGoodsDto::getAcgId, AdvertCouponGoodsDto::getPromoteURL));

        Map<String, List<AdvertBaseInfoDto>> resultMap = Maps.newHashMap();
        // 优惠券广告
        for (Map.Entry<Long, String> e : couponPromoteUrlMap.entrySet()) {
            // The key is only the host, so URLs that differ in path, query or scheme but share a
            // host fall into the same list.
            String urlDomain = getUrlDomain(e.getValue());
            if (StringUtils.isBlank(urlDomain)) {
                continue;
            }
            // Fetches the list for this host or starts a new one; it is written back with put
            // after the entry is added.
            List<AdvertBaseInfoDto> promoteAdvertList = resultMap.get(urlDomain);
            if (promoteAdvertList == null) {
                promoteAdvertList = Lists.newArrayList();
            }
            // The acgId equals the talrevexId used as the key of couponAdvertMap, which links the
            // coupon back to its advert.
            AdvertDO advert = couponAdvertMap.get(e.getKey());
            if (advert == null) {
                continue;
            }
            AdvertBaseInfoDto advertBaseInfo = new AdvertBaseInfoDto();
            advertBaseInfo.setAdvertId(advert.getId());
            advertBaseInfo.setAdvertName(advert.getName());
            Long aeId = advertAeMap.get(advert.getId());
            // AE fields stay unset when the advert has no permission row or the admin lookup
            // missed.
            buildAeInfo(adminMap, advertBaseInfo, aeId);
            promoteAdvertList.add(advertBaseInfo);
            resultMap.put(urlDomain, promoteAdvertList);
        }
        // 展示广告
        for (AdvertDO showAdvert : showAdvertList) {
            // A show advert without a promote URL is not grouped.
            if (StringUtils.isBlank(showAdvert.getPromoteUrl())) {
                continue;
            }
            // getUrlDomain returns an empty string or null for URLs it cannot read, and both are
            // skipped by the blank check below.
            String urlDomain = getUrlDomain(showAdvert.getPromoteUrl());
            if (StringUtils.isBlank(urlDomain)) {
                continue;
            }
            // Shares resultMap with the coupon loop, so a host used by both kinds holds coupon
            // entries first, then show entries.
            List<AdvertBaseInfoDto> promoteAdvertList = resultMap.get(urlDomain);
            if (promoteAdvertList == null) {
                promoteAdvertList = Lists.newArrayList();
            }
            AdvertBaseInfoDto advertBaseInfo = new AdvertBaseInfoDto();
            advertBaseInfo.setAdvertId(showAdvert.getId());
            advertBaseInfo.setAdvertName(showAdvert.getName());
            Long aeId = advertAeMap.get(showAdvert.getId());
            buildAeInfo(adminMap, advertBaseInfo, aeId);
            promoteAdvertList.add(advertBaseInfo);
            resultMap.put(urlDomain, promoteAdvertList);
        }
        // Hosts with no advert never appear; an empty map means no check-passed advert had a
        // usable URL.
        return resultMap;
    }

    /**
     * Leaves the AE name and email unset when aeId is null or that id has no admin record.
     */
    private void buildAeInfo(Map<Long, AdminDto> adminMap, AdvertBaseInfoDto advertBaseInfo, Long aeId) {
        if (aeId != null) {
            AdminDto admin = adminMap.get(aeId);
            if (admin != null) {
                advertBaseInfo.setAeName(admin.getName());
                advertBaseInfo.setAeEmail(admin.getEmail());
            }
        }
    }

    /**
     * Replaces the whole slot direction list. The delete and the cache removal run before the
     * empty check, so null or empty input clears everything and returns 0.
     */
    @Override
    public int updateSlotDirectionData(List<SlotDirectionDto> list) {
        logger.info("更新广告位导量名单，data = {}", list);
        slotDirectionDAO.deleteAllSlotDirection();
        // Removes the cached copy so readers do not keep serving the rows that were just deleted.
        advancedCacheClient.remove(RedisCommonKeys.KC136.toString());
        if (CollectionUtils.isEmpty(list)) {
            return 0;
        }
        List<SlotDirectionDO> slotDirectionDOS = Lists.newArrayList();
        for (SlotDirectionDto slotDirectionDto : list) {
            SlotDirectionDO slotDirectionDO = new SlotDirectionDO();
            slotDirectionDO.setSlotId(slotDirectionDto.getSlotId());
            // Rates are stored as integers scaled by 10000; intValue drops the fraction, so
            // 0.12345 becomes 1234.5 and is stored as 1234.
            slotDirectionDO.setRate(BigDecimal.valueOf(slotDirectionDto.getRate()).multiply(new BigDecimal("10000")).intValue());
            slotDirectionDOS.add(slotDirectionDO);
        }
        // Returns the count reported by the batch insert.
        return slotDirectionDAO.insertBatchSlotDirection(slotDirectionDOS);
    }

    /**
     * Stores the given advert id under a fixed system config key, creating the entry if it does
     * not exist yet, then refreshes the cached config.
     */
    @Override
    public void updateDirectionAdvertId(Long advertId) {
        if (advertId == null) {
            return;
        }
        logger.info("更新定向导量广告位id，advertId = {}", advertId);
        try {
            // The same key is used for the lookup, the insert and the cache refresh, so these
            // three must stay in step.
            SystemConfigDto systemConfig = systemConfigDAO.getSystemConfig("risk.direction.advert.id");
            if (systemConfig == null) {
                systemConfig = new SystemConfigDto();
                systemConfig.setTuiaKey("risk.direction.advert.id");
                systemConfig.setTuiaValue(String.valueOf(advertId));
                // A new entry is dated one day before the current time.
                systemConfig.setEffectiveDate(DateUtils.daysAddOrSub(new Date(), -1));
                systemConfigDAO.insertSystemConfig(systemConfig);
            } else {
                systemConfig.setTuiaValue(String.valueOf(advertId));
                // Only the value changes on update; the existing effective date is kept.
                systemConfigDAO.updateSystemConfig(systemConfig);
            }
            // Runs after both the insert and the update branch so the cached value matches the
            // stored one.
            baseCacheService.updateSystemConfigCache("risk.direction.advert.id", "RemoteRiskControlServiceImpl.updateDirectionAdvertId");
        } catch (Exception e) {
            // Errors are logged and not rethrown, so the caller cannot tell whether the id was
            // stored.
            logger.error("invoke RemoteRiskControlServiceImpl.updateDirectionAdvertId error! advertId = {}", advertId, e);
        }
    }

    /**
     * 冻结广告主
     *
     * @param advertiserId  广告主id
     * @param freezeStatus  是否冻结：1-是，0-否
     * @param frozenReason  冻结原因
     * @param auditor       审核人
     * @throws BizException
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void frozenAdvertiserAccount(Long advertiserId, Integer freezeStatus, String frozenReason, String auditor) throws BizException {
        //验证广告主相关状态
        AccountDto advertiser = checkFrozenParam(advertiserId, frozenReason, auditor, freezeStatus);
        // An account whose current main status is 2 gets its main status updated under its agent
        // before the freeze status is written.
        if (advertiser.getCurrentMainStatus().equals(2)) {
            accountService.updateAccountMainStatus(Lists.newArrayList(advertiserId), advertiser.getAgentId());
        }
        try {
            // Writes the freeze status for this one account; the 1 passed alongside is a fixed
            // argument.
            accountService.updateAccountStatus(Lists.newArrayList(advertiserId), 1, freezeStatus);
        } catch (TuiaCoreException e) {
            logger.error("RemoteRiskControlServiceImpl.frozenAdvertiser frozen advertiser status error! advertiserId = [{}]", advertiserId, e);
            // Rethrown as BizException, which the rollbackFor setting turns into a rollback of the
            // main-status update made above.
            throw new BizException("冻结或解冻广告主账号异常");
        }
        // Only freezing touches adverts; unfreezing leaves the adverts as they are.
        if (freezeStatus == 1) {
            //冻结广告主，下线广告
            List<Long> advertIds = updateAdvertStatusByAdvertiserId(advertiserId, freezeStatus);
            //更新缓存
            publishMessageUpdateAdvert(advertIds);
        }
        //添加冻结审核记录
        addAdvertiserCheckRecord(advertiserId, frozenReason, auditor, freezeStatus);
        //发送邮件
        sendFrozenAdvertiserEmail(advertiser.getLinkman(), advertiser.getEmail(), freezeStatus);
    }

    /**
     * Builds and sends the freeze or unfreeze mail on the executor, so the transaction does not
     * wait for it and mail errors are only logged.
     */
    private void sendFrozenAdvertiserEmail(String linkMan, String email, Integer freezeStatus) {
        executorService.submit(() -> {
            try {
                Map<String, String> param = new HashMap<>();
                // A null contact name is rendered as an empty string instead of the text null.
                param.put("linkMan", StringUtils.defaultString(linkMan));
                // 0 selects the unfreeze wording; any other value, including 1, selects the freeze
                // wording.
                param.put("freezeStatusMessage", 0 == freezeStatus ? "解冻" : "冻结");
                String context = SimpleTemplateUtil.render(FROZEN_ADVERTISER_MAIL_TEMPLATE, param);
                MailDto mailDto = new MailDto();
                mailDto.setTo(new String[]{email});
                mailDto.setSubject("账号状态变化通知");
                mailDto.setContentText(context);
                mailDto.setHtml(true);
                remoteSendMailService.sendMail(mailDto);
            } catch (Exception e) {
                logger.error("RemoteRiskControlServiceImpl.sendFrozenAdvertiserEmail error!", e);
            }
        });
    }

    /**
     * Does nothing for an empty list; otherwise refreshes the valid-advert ids for all sort types
     * and then deletes each advert's own cache.
     */
    private void publishMessageUpdateAdvert(List<Long> advertIds) {
        if (CollectionUtils.isEmpty(advertIds)) {
            return;
        }
        //无条件更新，直接传入null
        baseCacheService.updateValidAdvertIdsCache(AdvertSortTypeEnum.ALL.getCode(), null, "frozenAdvertiserAccount");
        // Per-advert caches are deleted after the global refresh, covering every advert taken
        // offline by the freeze.
        baseCacheService.batchDelAdvertCache(advertIds, "frozenAdvertiserAccount");
    }

    /**
     * 查询广告主简略信息，不返回敏感信息
     *
     * @param advertiserIds 广告主id列表
     */
    @Override
    public List<AdvertiserSimpleDto> queryAdvertiserSimpleInfoByIds(List<Long> advertiserIds) {
        // Empty input, a query error and an empty query result all return a new empty list rather
        // than throwing.
        if (CollectionUtils.isEmpty(advertiserIds)) {
            return Lists.newArrayList();
        }
        AccountDetailQuery query = new AccountDetailQuery();
        query.setIds(advertiserIds);
        // User type 0 is part of the query, so ids of other account types are filtered out by the
        // DAO query.
        query.setUserType(0);
        List<AccountDto> accountList = null;
        try {
            // A TuiaCoreException is logged and produces an empty result instead of an error.
            accountList = accountDao.selectListByIds(query);
        } catch (TuiaCoreException e) {
            logger.error("RemoteRiskControlServiceImpl.queryAdvertiserSimpleInfoByIds query account info error! advertiserIds = {}", advertiserIds, e);
            return Lists.newArrayList();
        }
        if (CollectionUtils.isEmpty(accountList)) {
            return Lists.newArrayList();
        }
        // Accounts are enriched in bulk rather than one query per account.
        return buildAdvertiserSimpleInfo(accountList);
    }

    /**
     * @Description 查询（二级）广告主的完整信息（所属AE、所属售卖、所属一级代理商）
     */
    private List<AdvertiserSimpleDto> buildAdvertiserSimpleInfo(List<AccountDto> accountList) {
        // Loads permission rows for all accounts in one query and keys them by account id; a
        // repeated account id makes toMap throw.
        List<Long> sourceIds = accountList.stream().map(BaseDto::getId).collect(Collectors.toList());
        List<DataPermissionDO> dataPermissionList = dataPermissonDAO.selectBySourceIdsAndSourceType(sourceIds, DataPermissonSourceTypeEnum.SOURCE_TYPE_ACCOUNT);
        Map<Long, DataPermissionDO> dataPermissionMap = dataPermissionList.stream()
                .collect(Collectors.toMap(DataPermissionDO::getSourceId, Function.identity()));
        //查询广告主一级代理商信息(为了查询一级代理商的名称)
        Map<Long, Long> advertiserAgentIdMap = Maps.newHashMap();
        for (AccountDto account : accountList) {
            // The agent id comes from the first segment of the level number, for example 12.34.56
            // gives agent 12; blank numbers are skipped.
            if (StringUtils.isBlank(account.getAccountLevelNum())) {
                continue;
            }
            List<String> nums = SPLITER.splitToList(account.getAccountLevelNum());
            if (CollectionUtils.isEmpty(nums)) {
                continue;
            }
            String agentIdStr = nums.get(0);
            // A non-numeric first segment is skipped, so that account simply gets no agent name.
            if (StringUtils.isNotBlank(agentIdStr) && StringUtils.isNumeric(agentIdStr)) {
                advertiserAgentIdMap.put(account.getId(), Long.valueOf(agentIdStr));
            }
        }
        Map<Long, BaseAccountDto> agentMap = Maps.newHashMap();
        // Skips the agent query when no account yielded an agent id.
        if (CollectionUtils.isNotEmpty(advertiserAgentIdMap.values())) {
            List<BaseAccountDto> baseAccountDtos = accountDao.selectAccountBaseInfoByIds(Lists.newArrayList(advertiserAgentIdMap.values()));
            baseAccountDtos.forEach(baseAccountDto -> {
                // Keyed by agent id; the agent names are read from this map in the loop below.
                BaseAccountDto dto = agentMap.put(baseAccountDto.getId(), baseAccountDto);
            });
        }
        List<AdvertiserSimpleDto> result = Lists.newArrayList();
        for (AccountDto accountDto : accountList) {
            Long advertiserId = accountDto.getId();
            // Copies matching properties from the account DTO, then adds the AE, sales and agent
            // names that the DTO lacks.
            AdvertiserSimpleDto advertiser = BeanUtils.copy(accountDto, AdvertiserSimpleDto.class);
            DataPermissionDO dataPermission = dataPermissionMap.get(advertiserId);
            if (dataPermission != null) {
                advertiser.setAeName(dataPermission.getAeName());
                advertiser.setSellName(dataPermission.getSellName());
            }
            // HashMap accepts a null key, so an account without an agent id finds nothing here and
            // keeps no agent name.
            BaseAccountDto agentDto = agentMap.get(advertiserAgentIdMap.get(advertiserId));
            if (agentDto != null) {
                advertiser.setOneLevelAgentName(agentDto.getName());
            }
            result.add(advertiser);
        }
        return result;
    }

    /**
     * Records the freeze or unfreeze with check type 3 for unfreezing (freezeStatus 0) and 2
     * otherwise; the auditor only goes to the log, not into the record.
     */
    private void addAdvertiserCheckRecord(Long advertiserId, String frozenReason, String auditor, Integer freezeStatus) {
        AccountCheckRecordDO checkRecord = new AccountCheckRecordDO();
        checkRecord.setAccountId(advertiserId);
        //冻结/解冻的时候后添加记录的类型
        checkRecord.setCheckType(0 == freezeStatus ? 3 : 2);
        //冻结或解冻的原因都存到这里
        checkRecord.setReason(frozenReason);
        checkRecord.setGmtCreate(new Date());
        checkRecord.setGmtModified(new Date());
        //异常不要影响流程
        try {
            // The exception is caught here, so a failed insert does not roll back the freeze made
            // earlier in the transaction.
            accountCheckRecordService.insert(checkRecord);
        } catch (TuiaCoreException e) {
            logger.warn("RemoteRiskControlServiceImpl.addAdvertiserCheckRecord error! advertiserId = [{}], frozenReason = [{}], auditor = [{}]", advertiserId, frozenReason, auditor, e);
        }
    }

    /**
     * Selects the advertiser's adverts at one valid status and moves them to the other, returning
     * the ids it changed, or an empty list when none matched.
     */
    private List<Long> updateAdvertStatusByAdvertiserId(Long advertiserId, Integer freezeStatus) throws BizException {
        ReqGetAdvertIds req = new ReqGetAdvertIds();
        req.setAderIds(Lists.newArrayList(advertiserId));
        req.setUserType(AccountType.ADVERTISER.getAccountType());
        // The query is made with a fixed advertiser type and a fixed role rather than the
        // caller's.
        req.setRoleId(RoleType.TUIA_ADVER_OBSERVER.getRoleType());
        // Unfreezing picks adverts at status 2 and sets them to 1; freezing picks status 1 and
        // sets 2, so the two directions are mirror images.
        if (0 == freezeStatus) {
            //如果是解冻,则取冻结的广告
            req.setValidStatus(2);
        } else {
            req.setValidStatus(1);
        }
        List<AdvertDto> advertList;
        try {
            // A lookup failure becomes a BizException, which rolls back the surrounding freeze
            // transaction.
            advertList = advertBackendBO.getAdvertIdsOfAdvertiser(req);
        } catch (TuiaCoreException e) {
            logger.error("RemoteRiskControlServiceImpl.updateAdvertStatusByAdvertiserId get advert error! advertiserId = [{}]", advertiserId, e);
            throw new BizException("更新广告列表异常");
        }
        if (CollectionUtils.isEmpty(advertList)) {
            return Lists.newArrayList();
        }
        List<AdvertValidStatusDto> advertiserValidStatus = Lists.newArrayList();
        List<Long> advertIds = Lists.newArrayList();
        for (AdvertDto ad : advertList) {
            AdvertValidStatusDto param = new AdvertValidStatusDto();
            param.setAdvertId(ad.getId());
            // Order level is the current time, read once per advert, so adverts later in the loop
            // can get equal or larger values.
            param.setOrderLevel(System.currentTimeMillis());
            param.setValidStatus(0 == freezeStatus ? 1 : 2);
            advertiserValidStatus.add(param);
            advertIds.add(ad.getId());
        }
        if (CollectionUtils.isNotEmpty(advertiserValidStatus)) {
            try {
                // All adverts are updated in one batch call; a failure is rethrown so the freeze
                // rolls back.
                advertService.batchUpdateAdvertValidStatus(BeanUtils.copyList(advertiserValidStatus, AdvertValidStatusEntity.class));
            } catch (TuiaCoreException e) {
                logger.error("RemoteRiskControlServiceImpl.updateAdvertStatusByAdvertiserId batch update advert error! advertiserId = [{}]", advertiserId, e);
                throw new BizException("更新广告列表异常");
            }
        }
        // The returned ids drive the per-advert cache deletion in publishMessageUpdateAdvert.
        return advertIds;
    }


    /**
     * Checks run in order: id, reason, auditor, existence, account type, then current freeze
     * state; the first failure throws a BizException with its own message.
     */
    private AccountDto checkFrozenParam(Long advertiserId, String frozenReason, String auditor, Integer freezeStatus) throws BizException {
        // Both a null id and any id below 1, such as 0 or -5, are rejected.
        if (advertiserId == null || advertiserId < 1) {
            throw new BizException("广告主id错误");
        }
        // A reason is required only when freezing; an unfreeze with a blank reason passes.
        if (StringUtils.isBlank(frozenReason) && freezeStatus == 1) {
            throw new BizException("冻结原因为空");
        }
        if (StringUtils.isBlank(auditor)) {
            throw new BizException("审核人为空");
        }
        AccountDto advertiser = null;
        try {
            // A lookup error is turned into a BizException, which the caller does not catch.
            advertiser = accountService.selectByPrimaryKey(advertiserId);
        } catch (TuiaCoreException e) {
            logger.error("RemoteRiskControlServiceImpl.checkFrozenParam find advertiser error! advertiserId = [{}]", advertiserId, e);
            throw new BizException("查询广告主数据异常");
        }
        if (advertiser == null) {
            throw new BizException("广告主不存在");
        }
        //校验类型
        if (advertiser.getUserType().intValue() != AccountType.ADVERTISER.getAccountType()) {
            // Only advertiser accounts may be frozen; agent or other account types are rejected
            // here.
            throw new BizException("该账户id不是广告主");
        }

        // Freezing an account that is already frozen is refused, while an unfreeze request goes
        // through whatever the current state.
        if (advertiser.getFreezeStatus() == 1 && freezeStatus == 1) {
            throw new BizException("该广告主账户已冻结");
        }
        return advertiser;
    }

    /**
     * Returns the host of a URL after removing spaces, an empty string for blank or unparsable
     * input, and null when the URL has no host part.
     */
    private String getUrlDomain(String value) {
        if (StringUtils.isBlank(value)) {
            return "";
        }
        try {
            // A value without a scheme, such as host/path, parses as a relative URI whose getHost
            // is null, and callers treat that as blank.
            return new URI(value.replace(" ", "")).getHost();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Builds one tag item for an advert from its stored tag string, resolving each tag number and
     * linking its parent chain.
     */
    public TagsItemDto contributeTagsItem(String tags, Integer type, Long advertId) {
        TagsItemDto tagsItemDto = new TagsItemDto();
        // Empty input or the marker -2 returns an item with no advert id, type or tags set.
        if (StringUtils.isEmpty(tags) || "-2".equals(tags)) {
            return tagsItemDto;
        }
        List<TagBaseDto> tagBaseDtos = Lists.newArrayList();
        tagsItemDto.setAdvertId(advertId);
        // The code is looked up as an enum and read back, so only a type known to TagsTypeEnum
        // passes through.
        tagsItemDto.setTagType(TagsTypeEnum.getNameByCode(type).getCode());
        List<String> tagList = StringTool.getStringListByStr(tags);
        tagList.stream().forEach(tag -> {
            TagBaseDto tagBaseDto = new TagBaseDto();
            // One service lookup is made per tag number, so the cost grows with the length of the
            // tag list.
            NewTagDto newTagDto = newTagService.selectNewTagByTagNum(tag);
            // An unknown tag number still adds an empty TagBaseDto, so the list length always
            // matches the number of tag numbers.
            if (newTagDto != null) {
                tagBaseDto.setTagName(newTagDto.getTagName());
                tagBaseDto.setTagNum(newTagDto.getTagNum());
                tagBaseDto.setTagLeave(newTagDto.getTagLevel());
                // The return value is ignored; the parent chain is attached to tagBaseDto itself.
                getCompleteTagsTree(newTagDto.getParentId(), tagBaseDto);
            }
            tagBaseDtos.add(tagBaseDto);
        });
        tagsItemDto.setTags(tagBaseDtos);
        return tagsItemDto;
    }


    /**
     * 获取一个标签的完整树结构
     *
     * @param parentId
     * @param tagBaseDto
     * @return
     */
    public TagBaseDto getCompleteTagsTree(Long parentId, TagBaseDto tagBaseDto) {
        // Parent id 0 ends the recursion. For a level-3 tag under B, which is under root A, the
        // result is tag, then parent B, then parent A with no parent.
        if (parentId == 0) {
            return tagBaseDto;
        } else {
            TagBaseDto tempTagDto = new TagBaseDto();
            // Parent nodes come from the preloaded list, not from the service used for the leaf
            // tag.
            NewTagDO newTagDO = getTagFromCache(parentId);
            if (newTagDO == null) {
                // A missing parent returns null, which the caller stores as its parent, ending the
                // chain at that level.
                return null;
            }
            tempTagDto.setTagNum(newTagDO.getTagNum());
            tempTagDto.setTagName(newTagDO.getTagName());
            tempTagDto.setTagLeave(newTagDO.getTagLevel());
            tagBaseDto.setParent(getCompleteTagsTree(newTagDO.getParentId(), tempTagDto));
        }
        return tagBaseDto;
    }

    /**
     * @Description: 从缓存中获取标签数据
     * @Param:
     * @return:
     */
    public NewTagDO getTagFromCache(Long id) {
        // Scans the list loaded by getTagsByAdvertId from the start each time; that list must
        // already be loaded before this is called.
        for (NewTagDO tagDO : allTagDoList) {
            if (tagDO.getId().equals(id)) {
                return tagDO;
            }
        }
        return null;
    }

    /**
     * @Description: 异步更新特定流量包的作弊媒体
     * @Param:
     * @return:
     */
    public void getCheatApp(Map<Integer, List<Long>> cheatAppMap) {
        // Starts a new thread on every call instead of using the executor, and returns at once.
        new Thread(() -> {
            try {
                // Only packages whose names are in the constant app list are loaded.
                List<AppPackageDO> appPackageList = appPackageDao.selectByNames(CheatAppConstant.APP_LIST);
                if (CollectionUtils.isEmpty(appPackageList)) {
                    return;
                }
                for (AppPackageDO dto : appPackageList) {
                    // The package name is mapped to a key through the constant map, and that key
                    // selects the app list; packages without an entry are skipped.
                    Optional.ofNullable(cheatAppMap.get(CheatAppConstant.APP_MAP.get(dto.getName()))).ifPresent(apps -> {
                        try {
                            // A failure for one package is logged and the loop continues with the
                            // next package.
                            appPackageService.addCheatApps(dto, apps);
                        } catch (Exception e) {
                            logger.error("特定流量包媒体更新问题", e);
                        }
                    });
                    // Pauses 300000 ms, five minutes, after every package, including skipped ones,
                    // so three packages keep the thread busy for at least fifteen minutes.
                    Thread.sleep(300000);
                }
            } catch (Exception e) {
            }
        }).start();
    }


    /**
     * @Description 获取一级代理商名称
     * @Param
     * @return
     */
    public Map<Long, List<String>> getOneAgentNames(List<Long> accountIds) {
        // Maps each account to agent company names: a special agent's account gets its own company
        // name, an account with a positive level gets the names of every agent in its level
        // number, and any other account is left out.
        Map<Long, List<String>> resultMap = new HashMap<>();
        List<Long> specialAgentIds = accountService.getSpecialAgentIds();
        List<AccountDto> accountDtos = accountDao.selectAccountInfoByIds(accountIds);
        for (AccountDto accountDto : accountDtos) {
            List<String> nameList = new ArrayList<>();
            // The special agent ids are loaded once per call and checked with List.contains for
            // each account.
            if (specialAgentIds.contains(accountDto.getAgentId())) {
                nameList.add(accountDto.getCompanyName());
                resultMap.put(accountDto.getId(), nameList);
            } else if (accountDto.getAccountLevel().compareTo(0) > 0) {
                // Every segment becomes an agent id, so 12.34 queries agents 12 and 34; a
                // non-numeric segment makes Long.valueOf throw NumberFormatException to the
                // caller.
                List<String> nums = SPLITER.splitToList(accountDto.getAccountLevelNum());
                List<AccountDO> names = accountDao.selectListByAgentIds(nums.stream()
                        .map(num -> Long.valueOf(num)).collect(Collectors.toList()));
                resultMap.put(accountDto.getId(), names.stream()
                        .map(AccountDO::getCompanyName).collect(Collectors.toList()));
            }
        }
        return resultMap;
    }


    /**
     * @Description 获取一级代理商邮箱
     * @Param
     * @return
     */
    public Map<Long, String> getOneAgentEmail(List<Long> accountIds) {
        // Same rule as getOneAgentNames, but it returns one receiving mailbox: the account's own
        // for special agents, otherwise that of the agent in the first level segment.
        Map<Long, String> resultMap = new HashMap<>();
        List<Long> specialAgentIds = accountService.getSpecialAgentIds();
        List<AccountDto> accountDtos = accountDao.selectAccountInfoByIds(accountIds);
        for (AccountDto accountDto : accountDtos) {
            if (specialAgentIds.contains(accountDto.getAgentId())) {
                resultMap.put(accountDto.getId(), accountDto.getReceivingMailbox());
            } else if (accountDto.getAccountLevel().compareTo(0) > 0) {
                List<String> nums = SPLITER.splitToList(accountDto.getAccountLevelNum());
                // Only the first segment is used here, so for 12.34 the mailbox comes from account
                // 12 alone.
                List<AccountDto> mails = accountDao.selectAccountInfoByIds(Lists.newArrayList(Long.valueOf(nums.get(0))));
                resultMap.put(accountDto.getId(), mails.get(0).getReceivingMailbox());
            }
        }
        return resultMap;
    }
}
