/*
 * Manages test landing-page records attached to adverts. Reads and writes go mostly straight to
 * AdvertPromoteTestDAO, and MaterialPromoteTestService keeps the material links for each record in
 * step. Deletes remove the material links first and then the test records. An audit writes its
 * result through the DAO, then either adds one material link per given id or drops every link for
 * the record. The audit query reads its main rows from the DAO, then fills each row with advert
 * names and with tag names that NewTagService resolves from comma-separated tag numbers.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.promotetest;

import cn.com.talrevex.tuia.core.biz.domain.promotetest.SimpleAdvertPromoteTestDO;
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

@Service
public class AdvertPromoteTestServiceImpl extends BaseCacheService implements AdvertPromoteTestService {

    @Autowired
    private AdvertPromoteTestDAO advertPromoteTestDAO;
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
        // A null advert id yields an empty list without calling the DAO.
        if (null == advertId) {
            return Collections.emptyList();
        }
        return advertPromoteTestDAO.findPromoteListByAdvertId(advertId);
    }

    @Override
    public Integer addOrUpdatePromoteTestUrl(AdvertPromoteTestDO advertPromoteTestDO) {
        // Insert versus update is chosen by whether a row with this id already exists, not by
        // whether the id is set on the argument.
        AdvertPromoteTestDO entity = advertPromoteTestDAO.findPromoteById(advertPromoteTestDO.getId());
        if (null == entity) {
            // New records start with status 0, and a null url type is stored as 0. The update path
            // defaults neither field, so whatever the caller passed is written.
            advertPromoteTestDO.setStatus(0);
            advertPromoteTestDO.setUrlType(advertPromoteTestDO.getUrlType() == null ? 0 : advertPromoteTestDO.getUrlType().intValue());
            insertPromoteTestUrl(advertPromoteTestDO);
            // Both branches return 1 whatever the DAO call reports.
            return 1;
        } else {

            updatePromoteTestUrl(advertPromoteTestDO);

            // The before values come from the stored row read above, so this log pairs the old and
            // new weight and start/end dates.
            logger.info("修改测试落地页成功，修改前：{},{},{},修改后：{},{},{}",
                    entity.getWeight(), entity.getStartDate(), entity.getEndDate(),
                    advertPromoteTestDO.getWeight(), advertPromoteTestDO.getStartDate(), advertPromoteTestDO.getEndDate());

            return 1;
        }
    }

    /**
     * Returns true as soon as weight, start date or end date differs between the stored entity and
     * the incoming one. Weights compare with Double.compare, so 0.5 against 0.5 counts as
     * unchanged.
     */
    private boolean isUpdated(AdvertPromoteTestDO entity, AdvertPromoteTestDO advertPromoteTestDO) {

        // 判断权重或投放时间是否有变化
        if (Double.compare(entity.getWeight(), advertPromoteTestDO.getWeight()) != 0) {
            return true;
        }
        if (entity.getStartDate().compareTo(advertPromoteTestDO.getStartDate()) != 0) {
            return true;
        }
        if (entity.getEndDate().compareTo(advertPromoteTestDO.getEndDate()) != 0) {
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
        // Material links go first, then the test records. The returned count is the DAO result for
        // the test records alone.
        materialPromoteTestService.deleteAllByAdvertId(advertId);
        return deleteAllPromoteByAdvertId(advertId);
    }

    @Override
    public Integer deleteById(Long id) {
        // Same order as the advert-wide delete: this record's material links are removed, then the
        // record, whose delete count is returned.
        materialPromoteTestService.deleteByAdvertPromoteTestId(id);
        return deleteByPromoteTestId(id);
    }

    @Override
    public List<PromoteTestAuditQueryDto> findPromoteTestAuditQuery(ReqPromoteTestAuditQuery req) {
        // Any exception in the lookup or the enrichment below is logged, and the whole result
        // becomes an empty list.
        try {
            // The creation date bounds are normalised by DateUtils.getDayDate and written back
            // onto req, so the caller's request object is changed.
            req.setStartDate(DateUtils.getDayDate(req.getCreateStartDate()));
            req.setEndDate(DateUtils.getDayDate(req.getCreateEndDate()));
            List<PromoteTestAuditQueryDto> list=findPromoteTestAuditQueryMajorInfo(req);
            List<Long> advertIds = list.stream().map(PromoteTestAuditQueryDto::getAdvertId).collect(Collectors.toList());
            List<AdvertDto> advertDtoList=advertService.getAdvertsByIds(advertIds);
            // Keyed by advert id. Collectors.toMap throws on a duplicate key, and the catch below
            // turns that into an empty result.
            Map<Long,AdvertDto> advertDtosMap=advertDtoList.stream().collect(Collectors.toMap(AdvertDto::getAdvertId,Function.identity()));
            for(PromoteTestAuditQueryDto dto:list){
                // Rows whose advert is not returned keep their advert, advertiser and agent names
                // unset.
                if(null!=advertDtosMap.get(dto.getAdvertId())){
                    dto.setAdvertName(advertDtosMap.get(dto.getAdvertId()).getName());
                    dto.setAdvertiserName(advertDtosMap.get(dto.getAdvertId()).getCompanyName());
                    dto.setAgentName(advertDtosMap.get(dto.getAdvertId()).getAgentCompanyName());
                }
                // Only the first AD-type resource tag entry is used. Its tag numbers are split on
                // commas, so "12,34" becomes ["12","34"], and are then resolved to tag names.
                Map<String,List<ResourceTagsDto>> map=resourceTagsBO.selectResourceTagsByAdvertId(dto.getAdvertId());
                if(map!=null){
                    if(null!=map.get(ResourceTagsTypeEnum.AD.getCode())){
                        if(null!=map.get(ResourceTagsTypeEnum.AD.getCode()).get(0).getTagNums()){
                            List<String> nums=Arrays.asList(map.get(ResourceTagsTypeEnum.AD.getCode()).get(0).getTagNums().split(","));
                            ReqNewTagDto tagReq=new ReqNewTagDto();
                            tagReq.setTagNums(nums);
                            List<NewTagDto> tagDtos=newTagService.selectNewTagList(tagReq);
                            dto.setBannedAdvertPromoteTags(tagDtos.stream().map(NewTagDto::getTagName).collect(Collectors.toList()));
                        }
                    }
                }
                // Industry tags come from the advert's match tag numbers, resolved the same way.
                // Both tag lookups run once per row, so the number of service calls grows with the
                // row count.
                AdvertTagDto tagDto=advertTagService.selectByAdvertId(dto.getAdvertId());
                if(null!=tagDto && null!=tagDto.getMatchTagNums()){
                    List<String> numsT=Arrays.asList(tagDto.getMatchTagNums().split(","));
                    ReqNewTagDto tagReq=new ReqNewTagDto();
                    tagReq.setTagNums(numsT);
                    List<NewTagDto> tagDtoList=newTagService.selectNewTagList(tagReq);
                    dto.setBannedIndustryTags(tagDtoList.stream().map(NewTagDto::getTagName).collect(Collectors.toList()));

                }
            }

            return list;

        } catch (Exception e) {
            logger.error("AdvertPromoteTestServiceImpl.findPromoteTestAuditQuery error!");
            return Collections.emptyList();
        }
    }

    @Override
    public Integer findPromoteTestAuditQueryCount(ReqPromoteTestAuditQuery req) {
        // Normalises req exactly as the list query does, so the count uses the same date bounds as
        // the listed rows.
        req.setStartDate(DateUtils.getDayDate(req.getCreateStartDate()));
        req.setEndDate(DateUtils.getDayDate(req.getCreateEndDate()));
        return advertPromoteTestDAO.findPromoteTestAuditQueryCount(req);
    }


    @Override
    public Integer auditPassOrReject(Long id, Integer auditResult, List<Long> materialIds, String rejectReason, String auditor) {

        // Material ids are stored as Arrays.toString text, so [3, 7] becomes "[3, 7]". A null or
        // empty list stores null.
        String materialIdsStr = CollectionUtils.isEmpty(materialIds) ? null : Arrays.toString(materialIds.toArray());

        // The audit row is written for every auditResult. Only 1 (pass) and 2 (reject) change
        // material links; any other value only updates the row.
        advertPromoteTestDAO.auditPassOrReject(id, auditResult, materialIdsStr, rejectReason, auditor);

        //审核通过时,默认选择所有的测试素材
        if (1 == auditResult.intValue()) {
            if (!CollectionUtils.isEmpty(materialIds)) {
                for (Long materialId : materialIds) {
                    // Called once per id in list order, duplicates included.
                    materialPromoteTestService.insertMaterialPromoteTest(id, materialId);

                }
            }
        }
        //审核拒绝时删除该测试落地页对应的全部素材
        else if (2 == auditResult.intValue()) {
            materialPromoteTestService.deleteByAdvertPromoteTestId(id);
        }

        // Returns 1 whatever the DAO and the material service report.
        return 1;
    }

    @Override
    public List<AdvertPromoteTestDO> findPromoteListByAdvertIdAndStatus(Long advertId, Integer status) {
        return advertPromoteTestDAO.findPromoteListByAdvertIdAndStatus(advertId, status);
    }

    @Override
    public List<AdvertPromoteTestDO> findPromoteListWithDeletedByAdvertId(Long advertId) {
        // A null advert id yields an empty list without calling the DAO.
        if (null == advertId) {
            return Collections.emptyList();
        }
        return advertPromoteTestDAO.findPromoteListWithDeletedByAdvertId(advertId);
    }

    @Override
    public List<Long> findMaterialIdsByAdvertId(Long advertId) {

        return advertPromoteTestDAO.findMaterialIdsByAdvertId(advertId);
    }


    @Override
    public List<Long> findMaterialIdsById(Long id) {
        return advertPromoteTestDAO.findMaterialIdsById(id);
    }

    private List<PromoteTestAuditQueryDto> findPromoteTestAuditQueryMajorInfo(ReqPromoteTestAuditQuery req) {
        return advertPromoteTestDAO.findPromoteTestAuditQueryMajorInfo(req);
    }

    private Integer deleteByPromoteTestId(Long id) {
        return advertPromoteTestDAO.deleteByPromoteTestId(id);
    }

    private Integer deleteAllPromoteByAdvertId(Long advertId) {
        return advertPromoteTestDAO.deleteAllPromoteByAdvertId(advertId);
    }

    @Override
    public List<AdvertPromoteTestDO> findPromoteListWithDeletedByAdvertIds(List<Long> advertIds) {
        return advertPromoteTestDAO.findPromoteListWithDeletedByAdvertIds(advertIds);
    }

    @Override
    public List<SimpleAdvertPromoteTestDO> findPromoteHasChecked() {
        return advertPromoteTestDAO.findPromoteHasChecked();
    }
}
