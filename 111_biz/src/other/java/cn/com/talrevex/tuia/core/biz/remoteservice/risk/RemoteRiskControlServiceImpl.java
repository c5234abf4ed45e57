package cn.com.talrevex.tuia.core.biz.remoteservice.risk;

import cn.com.talrevex.goods.center.api.remoteservice.dto.AdvertCouponGoodsDto;
import cn.com.talrevex.sso.api.domain.dto.AdminInfoDto;
import cn.com.talrevex.sso.api.remoteservice.RemoteAdminService;
import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertTagDto;
import cn.com.talrevex.tuia.core.api.dto.mail.MailDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.AdvertBaseInfoDto;
import cn.com.talrevex.tuia.core.api.dto.resourceTags.ResourceTagsDto;
import cn.com.talrevex.tuia.core.api.dto.risk.TagBaseDto;
import cn.com.talrevex.tuia.core.api.dto.risk.TagsItemDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.tag.NewTagDto;
import cn.com.talrevex.tuia.core.api.enums.ResourceTagsTypeEnum;
import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.api.enums.statistics.TagsTypeEnum;
import cn.com.talrevex.tuia.core.api.remoteservice.mail.RemoteSendMailService;
import cn.com.talrevex.tuia.core.api.remoteservice.risk.RemoteRiskControlService;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertBO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertMaterialDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertReviewDao;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertTagDAO;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountDao;
import cn.com.talrevex.tuia.core.biz.dao.permisson.DataPermissonDAO;
import cn.com.talrevex.tuia.core.biz.dao.tag.NewTagDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertReviewDO;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import cn.com.talrevex.tuia.core.biz.domain.permission.DataPermissionDO;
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

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteRiskControlServiceImpl extends BaseService implements RemoteRiskControlService {

    private static final String INDUSTRY_TAG_NUM = "02";

    private static final String LAND_PAGE_TAG_NUM = "04";

    private static final String MAIL_TEMPLATE = "<div class=\"main\">\n" +
            "\t<h2></h2>\n" +
            "\t<div>\n" +
            "\t\t<h3>尊敬的 %s：</h3>\n" +
            "\t\t您在星河营销中心（http://www.adplatform.example）的广告被审核拒绝，请登录平台查看。<br />\n" +
            "\t\t\n" +
            "\t\t<br />\n" +
            "                      星河营销中心\n" +
            "\t</div>\n" +
            "</div>";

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

    @Override
    public List<TagBaseDto> queryAdvertIndustryTagList() {
        NewTagEntity entity = new NewTagEntity();
        //查询行业标签下的子标签
        entity.setTagNum(INDUSTRY_TAG_NUM);
        NewTagDO industryTag = newTagDAO.selectNewTagByTagNum(entity);
        if (industryTag == null) {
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
     * 查询广告投放落地页标签树，只查询出二级标签
     * @return
     */
    @Override
    public List<TagBaseDto> queryAdvertLandPageTagList() {
        List<NewTagDO> landPageTagList = newTagDAO.selectByTagNumAndLevel(LAND_PAGE_TAG_NUM,2);
        if (CollectionUtils.isEmpty(landPageTagList)) {
            return Collections.emptyList();
        }
        return BeanTranslateUtil.translateListObject(landPageTagList, TagBaseDto.class);
    }

    /**
     * 处理广告审核结果
     * @param advertIds
     * @param reviewResultType
     * @param refuseReason
     * @return
     */
    @Override
    public Boolean advertReviewResultHandle(List<Long> advertIds, Integer reviewResultType, String refuseReason) {
        //参数被校验
        if (CollectionUtils.isEmpty(advertIds) || reviewResultType == null) {
            logger.error("复审处理传参为空，advertIds:{},reviewResultType:{}", JSON.toJSONString(advertIds), reviewResultType);
            return false;
        }

        if (reviewResultType == 2 && StringUtils.isBlank(refuseReason)) {
            logger.error("复审拒绝时拒绝原因不能为空");
            return false;
        }

        List<AdvertDO> advertList = advertDAO.getListByIds(advertIds);
        if (CollectionUtils.isEmpty(advertList)) {
            logger.error("广告不存在,advertIds:{}", JSON.toJSONString(advertIds));
            return false;
        }

        //通过
        if (reviewResultType == 1) {
            reviewPassHandle(advertList);
        }
        //拒绝
        else {
            reviewRefuseHandle(advertIds, refuseReason);
            //给投放者发送提醒邮件
            sendEmailToAdvertiser(advertList);
        }
        return true;
    }

    private void sendEmailToAdvertiser(List<AdvertDO> advertList) {
        if (CollectionUtils.isEmpty(advertList)) {
            return;
        }
        //异步给投放者发送提醒邮件
        executorService.submit(() -> {
            try {
                Map<Long, AccountDto> accountMap = accountDao.selectAccountMap(advertList.stream().map(AdvertDO::getAccountId).collect(Collectors.toList()));
                for (AdvertDO advert : advertList) {
                    AccountDto account = accountMap.get(advert.getAccountId());
                    if (account == null) {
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
            } catch (Exception e) {
                logger.error("复审巡检广告状态发生变化发送广告主邮件时异常", e);
            }
        });
    }

    private void reviewRefuseHandle(List<Long> advertIds, String refuseReason) {
        for (Long advertId : advertIds) {
            advertDAO.refuseAdvert(advertId, 2, 4, refuseReason);
        }
        baseCacheService.cleanAllAdvertCache(advertIds, "reviewRefuseHandle");
    }

    private void reviewPassHandle(List<AdvertDO> advertList) {
        List<Long> updateAdvertIds = Lists.newArrayList();
        for (AdvertDO advert : advertList) {
            if (advert.getValidStatus().equals(4)) {
                updateAdvertIds.add(advert.getId());
            }
        }
        //更新广告为有效状态(投放)
        if (updateAdvertIds.size() > 0) {
            advertDAO.updateValidStatusAndCheckStatus(updateAdvertIds, 2, 1);
            baseCacheService.cleanAllAdvertCache(updateAdvertIds, "reviewPassHandle");
            for (Long advertId : updateAdvertIds) {
                baseCacheService.updateValidAdvertIdsCache(advertId, "reviewPassHandle");
            }
        }
    }

    /**
     * 处理巡检结果
     * @param advertIds
     * @param inspectResultType
     * @param refuseReason
     * @return
     */
    @Override
    public Boolean advertInspectResultHandle(List<Long> advertIds, Integer inspectResultType, String refuseReason) {
        //参数被校验
        if (CollectionUtils.isEmpty(advertIds) || inspectResultType == null) {
            logger.error("巡检处理传参为空，advertIds:{},inspectResultType:{}", JSON.toJSONString(advertIds), inspectResultType);
            return false;
        }

        //结果类型为1或2时无需处理
        if (inspectResultType == 1 || inspectResultType == 2) {
            return true;
        }

        //把广告拒绝掉
        List<AdvertReviewDO> reviewList = advertReviewDao.selectByAdvertIdList(advertIds);
        Map<Long, AdvertReviewDO> advertReviewMap = reviewList.stream().collect(Collectors.toMap(AdvertReviewDO::getAdvertId, review -> review));
        if (inspectResultType == 3) {
            for (Long advertId : advertIds) {
                AdvertReviewDO advertReview = advertReviewMap.get(advertId);
                advertDAO.refuseAdvert(advertId, 2, 4, advertReview == null ? "" : advertReview.getInspectMemo());
                baseCacheService.updateValidAdvertIdsCache(advertId, "advertInspectResultHandle");
            }
            baseCacheService.cleanAllAdvertCache(advertIds, "advertInspectResultHandle");

            List<AdvertDO> advertList = advertDAO.getListByIds(advertIds);
            sendEmailToAdvertiser(advertList);
        }

        return true;
    }

    /**
     * 巡检初始化，根据advertIds 获取 tags
     *
     * @param ids
     * @return
     */
    @Override
    public Map<Long, List<TagsItemDto>> getTagsByAdvertId(List<Long> ids) {

        logger.info("RemoteRiskControlServiceImpl.getTagsByAdvertId.. ids:{}", ids);
        if (CollectionUtils.isEmpty(ids)) {
            return Collections.emptyMap();
        }

        // 获取所有标签
        allTagDoList = newTagDAO.selectNewTagList(new NewTagEntity());

        if (CollectionUtils.isEmpty(allTagDoList)) {
            logger.info("RemoteRiskControlServiceImpl.getAllTags.. 查询所有标签异常!");
            return Collections.emptyMap();

        }
        Map<Long, List<TagsItemDto>> resultMap = Maps.newHashMap();
        ids.stream().forEach(id -> {
            try {
                List<TagsItemDto> tagsItemDtos = new ArrayList<>();

                //广告标签
                AdvertTagDto advertTag = advertTagDAO.selectByAdvertId(id);
                tagsItemDtos.add(advertTag == null ? null : contributeTagsItem(advertTag.getMatchTagNums(), TagsTypeEnum.AD.getCode(), id));
                tagsItemDtos.add(advertTag == null ? null : contributeTagsItem(advertTag.getAdvertBannedTagNums(), TagsTypeEnum.BANNED_TAG.getCode(), id));

                // 落地页标签
                ResourceTagsDto resourceTagsDto = resourceTagsService.selectResourceTagsById(id, ResourceTagsTypeEnum.AD.getCode());
                tagsItemDtos.add(resourceTagsDto == null ? null : contributeTagsItem(resourceTagsDto.getTagNums(), TagsTypeEnum.PROMOTE_URL.getCode(), id));

                //素材标签
                List<Long> materialIds = advertMaterialDAO.selectDefaultId(id);
                List<ResourceTagsDto> materialsTags = resourceTagsService.selectResourceTagsByIds(materialIds, ResourceTagsTypeEnum.MATERIAL.getCode());
                if (CollectionUtils.isNotEmpty(materialsTags)) {
                    materialsTags.forEach(materialsTag -> tagsItemDtos.add(contributeTagsItem(materialsTag.getTagNums(), TagsTypeEnum.MATERIAL.getCode(), id)));
                }

                resultMap.put(id, tagsItemDtos);
            } catch (Exception e) {
                logger.error("RemoteRiskControlServiceImpl.getTagsByAdvertId.. Error:{}",e);
            }
        });
        return resultMap;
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
        return advertList.stream().collect(Collectors.toMap(BaseDO::getId, AdvertDO::getAbate));
    }

    @Override
    public Map<String, List<AdvertBaseInfoDto>> queryPromoteUrlAdvertList() {
        List<AdvertDO> advertList = advertDAO.selectAllCheckPassAdvert();
        if (CollectionUtils.isEmpty(advertList)) {
            return Collections.emptyMap();
        }
        List<DataPermissionDO> dataPermissionList = dataPermissonDAO.selectBySourceIdsAndSourceType(advertList.stream().map(BaseDO::getId).collect(Collectors.toList()), DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT);
        Map<Long, Long> advertAeMap = dataPermissionList.stream().collect(Collectors.toMap(DataPermissionDO::getSourceId,DataPermissionDO::getAeId));
        List<Long> aeIds = dataPermissionList.stream().map(DataPermissionDO::getAeId).collect(Collectors.toList());
        List<AdminInfoDto> adminList = remoteAdminService.batchFindAdminInfoByIds(aeIds);
        Map<Long, String> adminMap = adminList.stream().collect(Collectors.toMap(AdminInfoDto::getId,AdminInfoDto::getName));

        List<AdvertDO> showAdvertList = advertList.stream().filter(z -> z.getAdvertType() == 2).collect(Collectors.toList());
        Map<Long, AdvertDO> couponAdvertMap = advertList.stream()
                .filter(x -> (x.getAdvertType() == 1 || x.getAdvertType() == 3) && x.getTalrevexId() != null)
                .collect(Collectors.toMap(AdvertDO::getTalrevexId, Function.identity()));
        List<Long> acgIds = Lists.newArrayList(couponAdvertMap.keySet());
        List<AdvertCouponGoodsDto> couponList = advertBO.findCouponByAcgIds(acgIds);
        Map<Long, String> couponPromoteUrlMap = couponList.stream().filter(c -> c.getPromoteURL() != null).collect(Collectors.toMap(AdvertCouponGoodsDto::getAcgId,AdvertCouponGoodsDto::getPromoteURL));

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
            AdvertDO advert = couponAdvertMap.get(e.getKey());
            if (advert == null) {
                continue;
            }
            AdvertBaseInfoDto advertBaseInfo = new AdvertBaseInfoDto();
            advertBaseInfo.setAdvertId(advert.getId());
            advertBaseInfo.setAdvertName(advert.getName());
            Long aeId = advertAeMap.get(advert.getId());
            if (aeId != null) {
                String aeName = adminMap.get(aeId);
                advertBaseInfo.setAeName(aeName);
            }
            promoteAdvertList.add(advertBaseInfo);
            resultMap.put(urlDomain, promoteAdvertList);
        }

        for(AdvertDO showAdvert : showAdvertList) {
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
            Long aeId = advertAeMap.get(showAdvert.getId());
            if (aeId != null) {
                String aeName = adminMap.get(aeId);
                advertBaseInfo.setAeName(aeName);
            }
            promoteAdvertList.add(advertBaseInfo);
            resultMap.put(urlDomain, promoteAdvertList);
        }
        return resultMap;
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
     * 填充item到tagItemDto对象
     *
     * @param tags
     * @param type
     * @param advertId
     * @return
     */
    public TagsItemDto contributeTagsItem(String tags, Integer type, Long advertId) {

        TagsItemDto tagsItemDto = new TagsItemDto();
        if (StringUtils.isEmpty(tags)) {
            return tagsItemDto;
        }

        List<TagBaseDto> tagBaseDtos = Lists.newArrayList();
        tagsItemDto.setAdvertId(advertId);
        tagsItemDto.setTagType(TagsTypeEnum.getNameByCode(type).getCode());
        List<String> tagList = StringTool.getStringListByStr(tags);
        tagList.stream().forEach(tag -> {
            TagBaseDto tagBaseDto = new TagBaseDto();
            NewTagDto newTagDto = newTagService.selectNewTagByTagNum(tag);
            tagBaseDto.setTagName(newTagDto.getTagName());
            tagBaseDto.setTagNum(newTagDto.getTagNum());
            tagBaseDto.setTagLeave(newTagDto.getTagLevel());
            getCompleteTagsTree(newTagDto.getParentId(), tagBaseDto);
            tagBaseDtos.add(tagBaseDto);
        });
        tagsItemDto.setTags(tagBaseDtos);
        return tagsItemDto;
    }

    /**
     * 递归修改节点
     *
     * @param parentId
     * @param tagBaseDto
     * @return
     */
    public TagBaseDto getCompleteTagsTree(Long parentId, TagBaseDto tagBaseDto) {
        if (parentId == 0) {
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

    public NewTagDO getTagFromCache(Long id) {
        for (NewTagDO tagDO : allTagDoList) {
            if (tagDO.getId().equals(id)) {
                return tagDO;
            }
        }
        return null;
    }
}
