/*
 * Manages test landing-page records for adverts and their audit flow, storing them through
 * AdvertPromoteTestDAO. New records are created with status 0 by addOrUpdatePromoteTestUrl.
 * auditPassOrReject later writes the audit result and either links the approved material ids
 * through MaterialPromoteTestService or drops those links on rejection. Deletions clear the
 * material links first and then the promote-test rows. The audit query reads the main rows from
 * the DAO, then fills each row with advert, advertiser and agent names plus banned ad and industry
 * tag names, making several service calls per row.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.promotetest;

import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertTagDto;
import cn.com.talrevex.tuia.core.api.dto.PromoteTestAuditQueryDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPromoteTestAuditQuery;
import cn.com.talrevex.tuia.core.api.dto.req.tag.ReqNewTagDto;
import cn.com.talrevex.tuia.core.api.dto.resourceTags.ResourceTagsDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.tag.NewTagDto;
import cn.com.talrevex.tuia.core.api.enums.ResourceTagsTypeEnum;
import cn.com.talrevex.tuia.core.biz.bo.advert.ResourceTagsBO;
import cn.com.talrevex.tuia.core.biz.dao.promotetest.AdvertPromoteTestDAO;
import cn.com.talrevex.tuia.core.biz.domain.promotetest.AdvertPromoteTestDO;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertTagService;
import cn.com.talrevex.tuia.core.biz.service.advert.TagService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.biz.service.promotetest.AdvertPromoteTestService;
import cn.com.talrevex.tuia.core.biz.service.promotetest.MaterialPromoteTestService;
import cn.com.talrevex.tuia.core.biz.service.tag.NewTagService;
import cn.com.talrevex.wolf.utils.DateUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Spring service bean; the logger used in this class is inherited from BaseCacheService, since
 * none is declared here.
 */
@Service
public class AdvertPromoteTestServiceImpl extends BaseCacheService implements AdvertPromoteTestService {
    /**
     * All reads and writes of promote-test rows, audit results and their material id lookups go
     * through this DAO.
     */
    @Autowired
    private AdvertPromoteTestDAO advertPromoteTestDAO;
    /**
     * Owns the material-to-promote-test links that the delete and audit methods keep in step with
     * the rows here.
     */
    @Autowired
    private MaterialPromoteTestService materialPromoteTestService;

    @Autowired
    private ResourceTagsBO resourceTagsBO;

    @Autowired
    private AdvertTagService advertTagService;

    @Autowired
    private AdvertService advertService;

    @Autowired
    private TagService tagService;

    @Autowired
    private NewTagService newTagService;

    @Override
    public List<AdvertPromoteTestDO> findPromoteListByAdvertId(Long advertId) {
        // A null advert id returns an empty list without querying the DAO.
        if(null == advertId) {
            return Collections.emptyList();
        }
        return advertPromoteTestDAO.findPromoteListByAdvertId(advertId);
    }

    @Override
    public Integer addOrUpdatePromoteTestUrl(AdvertPromoteTestDO advertPromoteTestDO) {
        // The id decides insert versus update: when no row is found for it, the record is treated
        // as new.
        AdvertPromoteTestDO entity = advertPromoteTestDAO.findPromoteById(advertPromoteTestDO.getId());
        if (null == entity) {
            // New rows start at status 0, the pending state in the audit codes listed in
            // auditPassOrReject, and a missing url type defaults to 0.
            advertPromoteTestDO.setStatus(0);
            advertPromoteTestDO.setUrlType(null == advertPromoteTestDO.getUrlType() ? 0 : advertPromoteTestDO.getUrlType());
            insertPromoteTestUrl(advertPromoteTestDO);
            return 1;
        }
        // An existing row is overwritten from the passed object, and the old weight and date range
        // are logged next to the new ones. Both branches return 1 regardless of what the DAO
        // reports.
        updatePromoteTestUrl(advertPromoteTestDO);
        logger.info("修改测试落地页成功，修改前：{},{},{},修改后：{},{},{}",entity.getWeight(),entity.getStartDate(),entity.getEndDate(),
                advertPromoteTestDO.getWeight(),advertPromoteTestDO.getStartDate(),advertPromoteTestDO.getEndDate());

        return 1;
    }

    /**
     * Reports whether weight, start date or end date differ, comparing weights with
     * Double.compare; all six values must be non-null or unboxing and compareTo throw.
     */
    private boolean isUpdated(AdvertPromoteTestDO entity,AdvertPromoteTestDO advertPromoteTestDO){
        if(Double.compare(entity.getWeight(),advertPromoteTestDO.getWeight()) !=0){
            return true;
        }
        if(entity.getStartDate().compareTo(advertPromoteTestDO.getStartDate()) != 0){
            return true;
        }
        if(entity.getEndDate().compareTo(advertPromoteTestDO.getEndDate()) != 0){
            return true;
        }
        return false;
    }

    @Override
    public void updatePromoteTestUrl(AdvertPromoteTestDO advertPromoteTestDO) {
        advertPromoteTestDAO.updatePromoteTestUrl(advertPromoteTestDO);
    }

    @Override
    public void insertPromoteTestUrl(AdvertPromoteTestDO advertPromoteTestDO) {
        advertPromoteTestDAO.insertPromoteTestUrl(advertPromoteTestDO);
    }

    @Override
    public Integer deleteAllByAdvertId(Long advertId) {
        // Material links are removed before the advert's promote-test rows; the returned value is
        // the DAO result for the promote-test delete only.
        materialPromoteTestService.deleteAllByAdvertId(advertId);
        return deleteAllPromoteByAdvertId(advertId);
    }

    @Override
    public Integer deleteById(Long id) {
        // Same order as deleteAllByAdvertId, scoped to a single promote-test id.
        materialPromoteTestService.deleteByAdvertPromoteTestId(id);
        return deleteByPromoteTestId(id);
    }

    @Override
    public List<PromoteTestAuditQueryDto> findPromoteTestAuditQuery(ReqPromoteTestAuditQuery req) {
        try{
            // The filter dates are derived from the creation dates through DateUtils.getDayDate;
            // the count query derives them the same way, so list and total use one filter.
            req.setStartDate(DateUtils.getDayDate(req.getCreateStartDate()));
            req.setEndDate(DateUtils.getDayDate(req.getCreateEndDate()));
            List<PromoteTestAuditQueryDto> list = findPromoteTestAuditQueryMajorInfo(req);
            // 设置广告主，广告，代理商
            List<Long> advertIds = list.stream().map(PromoteTestAuditQueryDto::getAdvertId).collect(Collectors.toList());
            List<AdvertDto> advertDtoList=advertService.getAdvertsByIds(advertIds);
            // Collectors.toMap throws on a repeated advert id, so this expects at most one
            // AdvertDto per id; any exception in this block is caught below and yields an empty
            // list.
            Map<Long,AdvertDto> advertDtosMap = advertDtoList.stream().collect(Collectors.toMap(AdvertDto::getAdvertId, Function.identity()));
            for(PromoteTestAuditQueryDto dto:list){
                // Rows whose advert is not found keep their name fields unset.
                if(null!=advertDtosMap.get(dto.getAdvertId())){
                    dto.setAdvertName(advertDtosMap.get(dto.getAdvertId()).getName());
                    dto.setAdvertiserName(advertDtosMap.get(dto.getAdvertId()).getCompanyName());
                    dto.setAgentName(advertDtosMap.get(dto.getAdvertId()).getAgentCompanyName());
                }
                //查询广告素材禁用标签
                Map<String,List<ResourceTagsDto>> map=resourceTagsBO.selectResourceTagsByAdvertId(dto.getAdvertId());
                // Only the first AD-type resource tag entry is read; its tagNums is a
                // comma-separated string, e.g. "12,40" becomes ["12", "40"], which NewTagService
                // resolves to tag names.
                if((map !=null) && (null != map.get(ResourceTagsTypeEnum.AD.getCode())) && null != map.get(ResourceTagsTypeEnum.AD.getCode()).get(0).getTagNums()){
                    List<String> nums = Arrays.asList(map.get(ResourceTagsTypeEnum.AD.getCode()).get(0).getTagNums().split(","));
                    ReqNewTagDto tagReq = new ReqNewTagDto();
                    tagReq.setTagNums(nums);
                    List<NewTagDto> tagDtos = newTagService.selectNewTagList(tagReq);
                    dto.setBannedAdvertPromoteTags(tagDtos.stream().map(NewTagDto::getTagName).collect(Collectors.toList()));
                }
                //查询行业禁用标签
                AdvertTagDto tagDto=advertTagService.selectByAdvertId(dto.getAdvertId());
                // Industry tags come from the advert's matchTagNums, split on commas and resolved
                // to names the same way.
                if(null!=tagDto && (null != tagDto.getMatchTagNums())){
                    List<String> nums = Arrays.asList(tagDto.getMatchTagNums().split(","));
                    ReqNewTagDto tagReq = new ReqNewTagDto();
                    tagReq.setTagNums(nums);
                    List<NewTagDto> tagDtoList = newTagService.selectNewTagList(tagReq);
                    dto.setBannedIndustryTags(tagDtoList.stream().map(NewTagDto::getTagName).collect(Collectors.toList()));
                }
            }
            return list;
        }catch (Exception e){
            logger.error("AdvertPromoteTestServiceImpl.findPromoteTestAuditQuery error!");
        }
        return Collections.emptyList();
    }

    @Override
    public Integer findPromoteTestAuditQueryCount(ReqPromoteTestAuditQuery req) {
        req.setStartDate(DateUtils.getDayDate(req.getCreateStartDate()));
        req.setEndDate(DateUtils.getDayDate(req.getCreateEndDate()));
        // No try/catch here, so DAO errors reach the caller.
        return advertPromoteTestDAO.findPromoteTestAuditQueryCount(req);
    }

    @Override
    public Integer auditPassOrReject(Long id, Integer auditResult, List<Long> materialIds, String rejectReason,String auditor) {
        // Material ids are stored as one string via Arrays.toString, e.g. [3, 7] becomes "[3, 7]";
        // a null or empty list stores null.
        String materialIdsStr = CollectionUtils.isEmpty(materialIds)?null:Arrays.toString(materialIds.toArray());
        advertPromoteTestDAO.auditPassOrReject(id,auditResult,materialIdsStr,rejectReason,auditor);
        //审核通过，关联素材添加测试落地页
        if(1 == auditResult.intValue()){//status 0:待审核,1:审核通过 2:审核驳回
            // Approval links each given material to this promote test, one insert per id; a null
            // list inserts nothing.
            for(Long materialId: null == materialIds ? Collections.<Long>emptyList() : materialIds){
                materialPromoteTestService.insertMaterialPromoteTest(id,materialId);
            }
        }else if(2 == auditResult.intValue()){
            // Rejection removes all material links of this promote test.
            materialPromoteTestService.deleteByAdvertPromoteTestId(id);
        }
        return 1;
    }

    @Override
    public List<AdvertPromoteTestDO> findPromoteListByAdvertIdAndStatus(Long advertId, Integer status) {
        return advertPromoteTestDAO.findPromoteListByAdvertIdAndStatus(advertId,status);
    }

    @Override
    public List<AdvertPromoteTestDO> findPromoteListWithDeletedByAdvertId(Long advertId) {
        // A null id short-circuits to an empty list, as in findPromoteListByAdvertId.
        if(null == advertId) {
            return Collections.emptyList();
        }
        return advertPromoteTestDAO.findPromoteListWithDeletedByAdvertId(advertId);
    }

    @Override
    public List<AdvertPromoteTestDO> findPromoteListWithDeletedByAdvertIds(List<Long> advertIds) {
        // A null or empty id list also returns an empty list, so the DAO is never queried with no
        // ids.
        if(CollectionUtils.isEmpty(advertIds)) {
            return Collections.emptyList();
        }
        return advertPromoteTestDAO.findPromoteListWithDeletedByAdvertIds(advertIds);
    }

    @Override
    public List<Long> findMaterialIdsByAdvertId(Long advertId) {
        // Material ids come straight from the DAO, keyed by advert id here and by promote-test id
        // in findMaterialIdsById.
        return advertPromoteTestDAO.findMaterialIdsByAdvertId(advertId);
    }

    @Override
    public List<Long> findMaterialIdsById(Long id) {
        return advertPromoteTestDAO.findMaterialIdsById(id);
    }

    /**
     * Thin private wrappers around the DAO, used by the audit query and the delete methods.
     */
    private List<PromoteTestAuditQueryDto> findPromoteTestAuditQueryMajorInfo(ReqPromoteTestAuditQuery req) {
        return advertPromoteTestDAO.findPromoteTestAuditQueryMajorInfo(req);
    }

    private Integer deleteByPromoteTestId(Long id) {
        return advertPromoteTestDAO.deleteByPromoteTestId(id);
    }

    private Integer deleteAllPromoteByAdvertId(Long advertId) {
        return advertPromoteTestDAO.deleteAllPromoteByAdvertId(advertId);
    }
}
