/*
 * Stores and edits test landing-page records for adverts and handles their audit, passing all
 * persistence to one DAO. Deleting and auditing also change the material links of a test through a
 * second service, and link changes always follow the promote-row change inside each method. The
 * audit list query fills each DAO row with advert names and two lists of tag names, which it looks
 * up per row from several services. The list and count methods both rewrite the date range on the
 * request they receive.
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
 * The logger used below is not declared here, so it comes from BaseCacheService.
 */
@Service
public class AdvertPromoteTestServiceImpl extends BaseCacheService implements AdvertPromoteTestService {

    /**
     * Every read and write of promote-test rows goes through this DAO.
     */
    @Autowired
    private AdvertPromoteTestDAO advertPromoteTestDAO;

    /**
     * Keeps the links between a promote test and its materials. The delete and audit methods
     * change these links.
     */
    @Autowired
    private MaterialPromoteTestService materialPromoteTestService;

    /**
     * Supplies the per-advert resource tag entries whose AD entry holds tag numbers.
     */
    @Autowired
    private ResourceTagsBO resourceTagsBO;

    /**
     * Supplies the advert's industry match tag numbers.
     */
    @Autowired
    private AdvertTagService advertTagService;

    /**
     * Resolves advert ids to advert, advertiser and agent names.
     */
    @Autowired
    private AdvertService advertService;

    @Autowired
    private TagService tagService;

    /**
     * Turns lists of tag numbers into tag rows whose names end up on the audit DTO.
     */
    @Autowired
    private NewTagService newTagService;

    @Override
    public List<AdvertPromoteTestDO> findPromoteListByAdvertId(Long advertId) {
        // A null id yields an empty list without querying.
        if (null == advertId) {
            return Collections.emptyList();
        }
        return advertPromoteTestDAO.findPromoteListByAdvertId(advertId);
    }

    @Override
    public Integer addOrUpdatePromoteTestUrl(AdvertPromoteTestDO advertPromoteTestDO) {
        // The record's id decides the branch. If a row with that id exists, the record is updated.
        // If not, it is inserted with status forced to 0.
        AdvertPromoteTestDO entity = advertPromoteTestDAO.findPromoteById(advertPromoteTestDO.getId());
        if (null == entity) {
            advertPromoteTestDO.setStatus(0);
            insertPromoteTestUrl(advertPromoteTestDO);
            // The DAO result is ignored, so both branches report 1 whatever the row count.
            return 1;
        }
        updatePromoteTestUrl(advertPromoteTestDO);
        // Logs the old values from the stored row next to the new ones from the argument. This
        // works because the row was read before the update.
        logger.info("修改测试落地页成功，修改前：{},{},{},修改后：{},{},{}"
                , entity.getWeight(), entity.getStartDate(), entity.getEndDate(), advertPromoteTestDO.getWeight(), advertPromoteTestDO.getStartDate(), advertPromoteTestDO.getEndDate());
        return 1;
    }

    /**
     * Checks weight, start date and end date in that order and stops at the first difference. With
     * equal weights and start dates but different end dates, the third check returns true. A null
     * date on the stored row throws a NullPointerException.
     */
    private boolean isUpdated(final AdvertPromoteTestDO entity, final AdvertPromoteTestDO advertPromoteTestDO) {
        // Double.compare counts 0.0 and -0.0 as different and NaN as equal to itself.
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
        // Material links are removed before the promote rows they point to.
        materialPromoteTestService.deleteAllByAdvertId(advertId);
        return deleteAllPromoteByAdvertId(advertId);
    }

    @Override
    public Integer deleteById(Long id) {
        // Same order as deleteAllByAdvertId: links go first, then the promote row.
        materialPromoteTestService.deleteByAdvertPromoteTestId(id);
        return deleteByPromoteTestId(id);
    }

    @Override
    public List<PromoteTestAuditQueryDto> findPromoteTestAuditQuery(ReqPromoteTestAuditQuery req) {
        try {
            // Overwrites startDate/endDate on req with the day-normalized create dates. The count
            // query does the same, so totals match the list.
            req.setStartDate(DateUtils.getDayDate(req.getCreateStartDate()));
            req.setEndDate(DateUtils.getDayDate(req.getCreateEndDate()));

            List<PromoteTestAuditQueryDto> list = this.findPromoteTestAuditQueryMajorInfo(req);

            List<Long> advertIds = list.stream().map(PromoteTestAuditQueryDto::getAdvertId).collect(Collectors.toList());
            List<AdvertDto> advertDtoList = advertService.getAdvertsByIds(advertIds);
            // Collectors.toMap throws on a duplicate advert id. The catch below then turns that
            // into an empty result.
            Map<Long, AdvertDto> advertDtosMap = advertDtoList.stream().collect(Collectors.toMap(AdvertDto::getAdvertId, Function.identity()));

            // Each row can cost up to four service calls: resource tags, advert tag, and two
            // tag-name lookups.
            for (PromoteTestAuditQueryDto dto : list) {
                // Adverts that are not found leave the three name fields unset.
                if (null != advertDtosMap.get(dto.getAdvertId())){
                    dto.setAdvertName(advertDtosMap.get(dto.getAdvertId()).getName());
                    dto.setAdvertiserName(advertDtosMap.get(dto.getAdvertId()).getCompanyName());
                    dto.setAgentName(advertDtosMap.get(dto.getAdvertId()).getAgentCompanyName());
                }

                // If the map has no AD entry, the next line throws and the catch returns an empty
                // list for the whole query.
                Map<String, ResourceTagsDto> map = resourceTagsBO.selectResourceTagsByAdvertId(dto.getAdvertId());
                // The AD-type entry stores comma-separated tag numbers. These are resolved to
                // names for bannedAdvertPromoteTags.
                if (null != map.get(ResourceTagsTypeEnum.AD.getCode()).getTagNums()){
                    // String.split drops trailing empty entries and does not trim. So "3,5," gives
                    // ["3","5"], and "3, 5" gives "3" and " 5".
                    List<String> nums = Arrays.asList(map.get(ResourceTagsTypeEnum.AD.getCode()).getTagNums().split(","));
                    ReqNewTagDto tagReq = new ReqNewTagDto();
                    tagReq.setTagNums(nums);

                    List<NewTagDto> tagDtos = newTagService.selectNewTagList(tagReq);
                    // The names follow the order that selectNewTagList returns, not the order of
                    // the numbers.
                    dto.setBannedAdvertPromoteTags(tagDtos.stream().map(NewTagDto::getTagName).collect(Collectors.toList()));

                }

                AdvertTagDto tagDto = advertTagService.selectByAdvertId(dto.getAdvertId());
                // Industry tags are set only when the advert has a tag row with match numbers.
                if(null != tagDto && null != tagDto.getMatchTagNums()){
                    // Splits the match numbers the same way as the AD numbers, so the same
                    // trailing-comma and spacing rules apply.
                    List<String> numsT = Arrays.asList(tagDto.getMatchTagNums().split(","));
                    ReqNewTagDto tagReq = new ReqNewTagDto();
                    tagReq.setTagNums(numsT);

                    List<NewTagDto> tagDtoList = newTagService.selectNewTagList(tagReq);
                    dto.setBannedIndustryTags(tagDtoList.stream().map(NewTagDto::getTagName).collect(Collectors.toList()));
                }

            }
            return list;
        } catch (Exception e) {
            // Any failure above ends here. The caller then gets an empty list, which looks the
            // same as a query with no matches.
            logger.error("AdvertPromoteTestServiceImpl.findPromoteTestAuditQuery error!");
            return Collections.emptyList();
        }

    }

    @Override
    public Integer findPromoteTestAuditQueryCount(ReqPromoteTestAuditQuery req) {
        // Repeats the list method's normalization, so the count gives the same total whether or
        // not the list query ran first on this request.
        req.setStartDate(DateUtils.getDayDate(req.getCreateStartDate()));
        req.setEndDate(DateUtils.getDayDate(req.getCreateEndDate()));

        return advertPromoteTestDAO.findPromoteTestAuditQueryCount(req);
    }

    @Override
    public Integer auditPassOrReject(Long id, Integer auditResult, List<Long> materialIds, String rejectReason) {
        // Ids are stored in Arrays.toString form, e.g. [3, 7] becomes "[3, 7]". An empty or null
        // list stores null.
        String materialIdsStr = CollectionUtils.isEmpty(materialIds) ? null : Arrays.toString(materialIds.toArray());
        // The audit columns are written before any link change, so they are stored even if a link
        // insert or delete then throws.
        advertPromoteTestDAO.auditPassOrReject(id, auditResult, materialIdsStr, rejectReason);
        // Result 1 inserts one material link per id. Result 2 removes all links of this test. Any
        // other value only updates the audit columns. Always returns 1.
        if(1 == auditResult){
            // A null list loops zero times. An id that appears twice in the list is inserted
            // twice, once for each occurrence.
            for (Long materialId : null == materialIds ? Collections.<Long>emptyList() : materialIds) {
                materialPromoteTestService.insertMaterialPromoteTest(id,materialId);
            }
        }else if(2 == auditResult){
            // Rejection removes the links but leaves the stored material id string as written
            // above.
            materialPromoteTestService.deleteByAdvertPromoteTestId(id);
        }
        return 1;
    }

    @Override
    public List<AdvertPromoteTestDO> findPromoteListByAdvertIdAndStatus(Long advertId, Integer status) {
        // Unlike the other lookups by advert id, this one has no null guard and passes both
        // arguments straight to the DAO.
        return advertPromoteTestDAO.findPromoteListByAdvertIdAndStatus(advertId, status);
    }

    @Override
    public List<AdvertPromoteTestDO> findPromoteListWithDeletedByAdvertId(Long advertId) {
        // A null id yields an empty list without querying.
        if (null == advertId) {
            return Collections.emptyList();
        }
        return advertPromoteTestDAO.findPromoteListWithDeletedByAdvertId(advertId);
    }

    @Override
    public List<Long> findMaterialIdsByAdvertId(Long advertId) {
        // Passes the advert id to the DAO unchecked and returns its list as is.
        return advertPromoteTestDAO.findMaterialIdsByAdvertId(advertId);
    }

    @Override
    public List<Long> findMaterialIdsById(Long id) {
        return advertPromoteTestDAO.findMaterialIdsById(id);
    }

    /**
     * The DAO row query that the audit list method fills in afterwards.
     */
    private List<PromoteTestAuditQueryDto> findPromoteTestAuditQueryMajorInfo(ReqPromoteTestAuditQuery req) {
        return advertPromoteTestDAO.findPromoteTestAuditQueryMajorInfo(req);
    }

    /**
     * Deletes only the promote row. deleteById removes its material links first.
     */
    private Integer deleteByPromoteTestId(Long id) {
        return advertPromoteTestDAO.deleteByPromoteTestId(id);
    }

    /**
     * Deletes only the promote rows. deleteAllByAdvertId removes their material links first.
     */
    private Integer deleteAllPromoteByAdvertId(Long advertId) {
        return advertPromoteTestDAO.deleteAllPromoteByAdvertId(advertId);
    }

}
