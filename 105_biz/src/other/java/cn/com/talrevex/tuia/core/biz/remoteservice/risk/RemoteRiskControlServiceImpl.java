/*
 * Serves risk-control requests: it lists industry and landing-page tags, applies review and
 * inspection results to adverts, reports advert abate status, and builds tag trees for adverts.
 * Tag lists come from the tag DAO and are copied into DTOs. Review and inspection outcomes update
 * advert rows through the advert DAO and clear advert caches, and refusals queue advertiser emails
 * on a shared executor. getTagsByAdvertId first reloads every tag into the allTagDoList field, and
 * contributeTagsItem and getCompleteTagsTree then resolve parent chains against that field, so
 * they rely on it being loaded first.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.risk;

import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertTagDto;
import cn.com.talrevex.tuia.core.api.dto.mail.MailDto;
import cn.com.talrevex.tuia.core.api.dto.resourceTags.ResourceTagsDto;
import cn.com.talrevex.tuia.core.api.dto.risk.TagBaseDto;
import cn.com.talrevex.tuia.core.api.dto.risk.TagsItemDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.tag.NewTagDto;
import cn.com.talrevex.tuia.core.api.enums.ResourceTagsTypeEnum;
import cn.com.talrevex.tuia.core.api.enums.statistics.TagsTypeEnum;
import cn.com.talrevex.tuia.core.api.remoteservice.mail.RemoteSendMailService;
import cn.com.talrevex.tuia.core.api.remoteservice.risk.RemoteRiskControlService;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertMaterialDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertReviewDao;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertTagDAO;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountDao;
import cn.com.talrevex.tuia.core.biz.dao.tag.NewTagDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertReviewDO;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import cn.com.talrevex.tuia.core.biz.domain.tag.NewTagDO;
import cn.com.talrevex.tuia.core.biz.entity.NewTagEntity;
import cn.com.talrevex.tuia.core.biz.service.advert.ResourceTagsService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseService;
import cn.com.talrevex.tuia.core.biz.service.tag.NewTagService;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * 风控API
 *
 */
@RestController
public class RemoteRiskControlServiceImpl extends BaseService implements RemoteRiskControlService {
    /**
     * 行业标签编号
     */
    private static final String INDUSTRY_TAG_NUM = "02";
    /**
     * 落地页类型
     */
    private static final String LAND_PAGE_TAG_NUM = "04";
    /**
     * HTML body of the refusal email; its only %s is filled with the account's linkman by
     * String.format in sendEmailToAdvertiser.
     */
    private static final String MAIL_TEMPLATE = "<div class=\"main\">\n" +
            "\t<h2></h2>\n" +
            "\t<div>\n" +
            "\t\t<h3>尊敬的 %s：</h3>\n" +
            "\t\t您在示例投放系统（http://www.adsystem.example）的广告被审核拒绝，请登录平台查看。<br />\n" +
            "\t\t\n" +
            "\t\t<br />\n" +
            "                      示例投放系统\n" +
            "\t</div>\n" +
            "</div>";

    /**
     * Snapshot of every tag row, replaced on each getTagsByAdvertId call that gets past its
     * empty-ids check; until then it is null, and getTagFromCache scans it.
     */
    private List<NewTagDO> allTagDoList = null;

    @Autowired
    private NewTagDAO newTagDAO;
    @Autowired
    private AdvertDAO advertDAO;

    @Autowired
    private BaseCacheService baseCacheService;

    @Autowired
    private AdvertReviewDao advertReviewDao;

    @Autowired
    private AccountDao accountDao;

    @Autowired
    private RemoteSendMailService remoteSendMailService;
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

    @Override
    public List<TagBaseDto> queryAdvertIndustryTagList() {
        // Two lookups: find the industry root tag by its number, then return that tag's direct
        // children.
        NewTagEntity entity = new NewTagEntity();
        entity.setTagNum(INDUSTRY_TAG_NUM);
        NewTagDO industryTag = newTagDAO.selectNewTagByTagNum(entity);
        if (industryTag == null) {
            return Collections.emptyList();
        }
        Long industryTagId = industryTag.getId();
        // 按 parentId 查询 名称 & 编号
        List<NewTagDO> industryTagList = newTagDAO.selectByParentId(industryTagId);
        if (CollectionUtils.isEmpty(industryTagList)) {
            return Collections.emptyList();
        }
        return BeanTranslateUtil.translateListObject(industryTagList, TagBaseDto.class);
    }

    @Override
    public List<TagBaseDto> queryAdvertLandPageTagList() {
        // A single DAO query with the landing-page number and level 2 replaces the
        // root-then-children lookup used for industry tags.
        List<NewTagDO> landPageTagList = newTagDAO.selectByTagNumAndLevel(LAND_PAGE_TAG_NUM, 2);
        if (CollectionUtils.isEmpty(landPageTagList)) {
            return Collections.emptyList();
        }
        return BeanTranslateUtil.translateListObject(landPageTagList, TagBaseDto.class);
    }

    @Override
    public Boolean advertReviewResultHandle(List<Long> advertIds, Integer reviewResultType, String refuseReason) {
        // 初始参数校验
        if (CollectionUtils.isEmpty(advertIds) || reviewResultType == null) {
            // Result codes: 1 passes the adverts, and any other non-null code takes the refusal
            // branch, so code 3 with a blank reason still refuses with that blank reason.
            logger.error("复审处理传参为空，advertIds:{},reviewResultType:{}", JSON.toJSONString(advertIds), reviewResultType);
            return false;
        }
        // A reason is required only for code 2.
        if (reviewResultType == 2 && StringUtils.isBlank(refuseReason)) {
            logger.error("复审拒绝时拒绝原因不能为空");
            return false;
        }
        // Returns false only when none of the ids exist; if some exist, processing continues.
        List<AdvertDO> advertList = advertDAO.getListByIds(advertIds);
        if (CollectionUtils.isEmpty(advertList)) {
            logger.error("广告不存在,advertIds:{}", JSON.toJSONString(advertIds));
            return false;
        }
        if (reviewResultType == 1) {
            reviewPassHandle(advertList);
        } else {
            // Refusal runs over the caller's advertIds, not the loaded list, so an id with no row
            // is still passed to refuseAdvert, while emails go only to loaded adverts.
            reviewRefuseHandle(advertIds, refuseReason);
            sendEmailToAdvertiser(advertList);
        }

        return true;
    }

    private void sendEmailToAdvertiser(List<AdvertDO> advertList) {//发送邮件
        if (CollectionUtils.isEmpty(advertList)) {
            return;
        }
        // The job runs asynchronously, so true is returned before any mail is sent; a failure is
        // logged inside the job and never reaches the caller.
        executorService.submit(()-> {
            try {
                // Accounts are fetched in one batch keyed by account id; an advert whose account
                // is missing is skipped, and two adverts of one account send that account two
                // emails.
                Map<Long, AccountDto> accountMap = accountDao.selectAccountMap(
                        advertList.stream().map(AdvertDO::getAccountId).collect(Collectors.toList()));
                for(AdvertDO advert : advertList) {
                    AccountDto account = accountMap.get(advert.getAccountId());
                    if (account == null) {
                        continue;
                    }
                    String[] sendTo = {account.getEmail()};
                    // For linkman "Li", the greeting line reads "尊敬的 Li：".
                    String contentText = String.format(MAIL_TEMPLATE,account.getLinkman());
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

    private void reviewRefuseHandle(List<Long> advertIds, String refuseReason) {
        for (Long advertId : advertIds) {
            // Each advert is refused with its own DAO call, and the cache is cleared once for the
            // whole batch after all rows are written.
            advertDAO.refuseAdvert(advertId, 2, 4, refuseReason);
        }
        baseCacheService.cleanAllAdvertCache(advertIds);
    }

    private void reviewPassHandle(List<AdvertDO> advertList) {
        List<Long> updateAdvertIds = Lists.newArrayList();
        for (AdvertDO advert : advertList) {
            // Only adverts with validStatus 4 are changed; for statuses 4, 1, 4 the first and
            // third ids are updated and the second is left alone.
            if (advert.getValidStatus().equals(4)) {
                updateAdvertIds.add(advert.getId());
            }
        }
        if (updateAdvertIds.size() > 0) {
            advertDAO.updateValidStatusAndCheckStatus(updateAdvertIds, 2, 1);
            // The cache is cleared for the batch, then the valid-advert-ids cache is refreshed for
            // each advert in turn.
            baseCacheService.cleanAllAdvertCache(updateAdvertIds);
            for (Long advertId : updateAdvertIds) {
                baseCacheService.updateValidAdvertIdsCache(advertId);
            }
        }
    }

    /**
     * Inspection codes 1 and 2 return true with no change, 3 refuses the adverts, and any other
     * non-null code loads reviews but changes nothing.
     */
    public Boolean advertInspectResultHandle (List<Long> advertIds, Integer inspectResultType, String refuseReason) {
        // 初始参数校验
        if (CollectionUtils.isEmpty(advertIds) || inspectResultType == null) {
            logger.error("巡检处理传参为空，advertIds:{},inspectResultType:{}", JSON.toJSONString(advertIds), inspectResultType);
            return false;
        }
        if (inspectResultType == 1 || inspectResultType == 2) {
            return true;
        }

        List<AdvertReviewDO> reviewList = advertReviewDao.selectByAdvertIdList(advertIds);
        // Keyed by advert id; a second review row for the same advert makes Collectors.toMap throw
        // IllegalStateException.
        Map<Long, AdvertReviewDO> advertReviewMap = reviewList.stream()
                .collect(Collectors.toMap(AdvertReviewDO::getAdvertId, review -> review));
        if (inspectResultType == 3) {
            for (Long advertId : advertIds) {
                AdvertReviewDO advertReview = advertReviewMap.get(advertId);
                // The refusal reason is the review's inspect memo, or an empty string when the
                // advert has no review row.
                advertDAO.refuseAdvert(advertId, 2, 4,
                        advertReview == null ? "" : advertReview.getInspectMemo());
                baseCacheService.updateValidAdvertIdsCache(advertId);
            }
            baseCacheService.cleanAllAdvertCache(advertIds);
            // Adverts are read again after refusal, so only ids that exist get an email.
            List<AdvertDO> advertList = advertDAO.getListByIds(advertIds);
            sendEmailToAdvertiser(advertList);
        }
        return true;
    }

    /**
     * 查询广告风控标签
     */
    @Override
    public Map<Long,List<TagsItemDto>> getTagsByAdvertId(List<Long> ids){

        logger.info("RemoteRiskControlServiceImpl.getTagsByAdvertId.. ids:{}",ids);

        if(CollectionUtils.isEmpty(ids)){
            return Collections.emptyMap();
        }

        // The whole tag table is reloaded on every call, so parent lookups see current rows.
        allTagDoList = newTagDAO.selectNewTagList(new NewTagEntity());

        if(CollectionUtils.isEmpty(allTagDoList)){
            logger.info("RemoteRiskControlServiceImpl.getAllTags.. 查询所有标签异常!");
            return Collections.emptyMap();
        }

        Map<Long,List<TagsItemDto>> resultMap = Maps.newHashMap();

        // A failure for one id is logged and that id is left out of the result, while the
        // remaining ids are still processed.
        ids.stream().forEach(id->{
            try {
                List<TagsItemDto> tagsItemDtos = new ArrayList<>();
                AdvertTagDto advertTag = advertTagDAO.selectByAdvertId(id);
                // Each list always holds four entries in a fixed order: match tags, banned tags,
                // promote-URL resource tags and default-material tags; an entry is null when its
                // source row is missing.
                tagsItemDtos.add(advertTag == null?null:contributeTagsItem(advertTag.getMatchTagNums(),TagsTypeEnum.AD.getCode(),id));
                tagsItemDtos.add(advertTag == null?null:contributeTagsItem(advertTag.getAdvertBannedTagNums(),TagsTypeEnum.BANNED_TAG.getCode(),id));

                ResourceTagsDto resourceTagsDto = resourceTagsService.selectResourceTagsById(id, ResourceTagsTypeEnum.AD.getCode());
                tagsItemDtos.add(resourceTagsDto==null?null:contributeTagsItem(resourceTagsDto.getTagNums(),TagsTypeEnum.PROMOTE_URL.getCode(),id));

                // The default material id is passed to the resource-tags lookup as is, with no
                // check for a missing material.
                Long materialId = advertMaterialDAO.selectDefaultId(id);
                ResourceTagsDto materialsTag = resourceTagsService.selectResourceTagsById(materialId, ResourceTagsTypeEnum.MATERIAL.getCode());
                tagsItemDtos.add(materialsTag==null?null:contributeTagsItem(materialsTag.getTagNums(),TagsTypeEnum.MATERIAL.getCode(),id));

                resultMap.put(id,tagsItemDtos);

            }catch (Exception e){
                logger.error("RemoteRiskControlServiceImpl.getTagsByAdvertId.. Error:{}",e);
            }
        });
        return  resultMap;
    }

    @Override
    public Map<Long, Integer> queryAdvertAbateStatus(List<Long> advertIds) {
        if (CollectionUtils.isEmpty(advertIds)) {
            return Collections.emptyMap();
        }
        List<AdvertDO> advertList = advertDAO.selectByIds(advertIds);
        if (CollectionUtils.isEmpty(advertList)) {
            return Collections.emptyMap();
        }
        // Adverts that are not found are absent from the map, and a duplicate id in the result
        // makes Collectors.toMap throw.
        return advertList.stream().collect(Collectors.toMap(BaseDO::getId, AdvertDO::getAbate));
    }


    /**
     * 构建标签项对象
     */
    public TagsItemDto contributeTagsItem(String tags, Integer type, Long advertId){
        // For a null or empty tag string, the returned item has no advert id, type or tags set.
        TagsItemDto tagsItemDto = new TagsItemDto();
        if(StringUtils.isEmpty(tags)){
            return tagsItemDto;
        }
        List<TagBaseDto> tagBaseDtos = Lists.newArrayList();
        tagsItemDto.setAdvertId(advertId);
        // Goes through TagsTypeEnum.getNameByCode, so the stored type is that enum's code, not the
        // raw argument.
        tagsItemDto.setTagType(TagsTypeEnum.getNameByCode(type).getCode());

        // Each tag number from the split string is resolved through NewTagService, then its
        // ancestors are filled in from the allTagDoList snapshot.
        List<String> tagList = StringTool.getStringListByStr(tags);
        tagList.stream().forEach(tag->{
            TagBaseDto tagBaseDto = new TagBaseDto();
            NewTagDto newTagDto = newTagService.selectNewTagByTagNum(tag);
            tagBaseDto.setTagName(newTagDto.getTagName());
            tagBaseDto.setTagNum(newTagDto.getTagNum());
            tagBaseDto.setTagLeave(newTagDto.getTagLevel());
            //父级
            getCompleteTagsTree(newTagDto.getParentId(),tagBaseDto);
            tagBaseDtos.add(tagBaseDto);
        });
        tagsItemDto.setTags(tagBaseDtos);
        return tagsItemDto;
    }

    /**
     * Builds the ancestor chain upward: for tag C with parent B, B with parent A, and A with
     * parent 0, it gives C.parent=B, B.parent=A, and A's parent left unset; if a parent id is
     * absent from the snapshot, that level returns null, so the child's parent becomes null, and
     * at the top call tagBaseDto is left unchanged.
     */
    public TagBaseDto getCompleteTagsTree(Long parentId,TagBaseDto tagBaseDto){

        //结束递归
        if(parentId.longValue() == 0){
            return tagBaseDto;
        }

        TagBaseDto tempTagDto = new TagBaseDto();
        NewTagDO newTagDO = getTagFromCache(parentId);
        if(newTagDO == null){
            return null;
        }
        tempTagDto.setTagNum(newTagDO.getTagNum());
        tempTagDto.setTagName(newTagDO.getTagName());
        tempTagDto.setTagLeave(newTagDO.getTagLevel());

        // The recursion depth equals the number of ancestors found before a parent id of 0.
        tagBaseDto.setParent(getCompleteTagsTree(newTagDO.getParentId(), tempTagDto));

        return tagBaseDto;
    }


    /**
     * Linear scan using Long.equals, returning the first tag with a matching id or null; it needs
     * allTagDoList to be loaded by getTagsByAdvertId first.
     */
    public NewTagDO getTagFromCache(Long id){
        for(NewTagDO tagDO : allTagDoList){
            if(tagDO.getId().equals(id)){
                return tagDO;
            }
        }
        return null;
    }

}
