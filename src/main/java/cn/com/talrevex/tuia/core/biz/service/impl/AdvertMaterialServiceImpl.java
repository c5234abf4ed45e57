/*
 * Material service over the advert material DAO and the check-record DAO, with cache invalidation
 * inherited from AdvertMaterialCacheService. Most status writes clear caches only when the DAO
 * reports exactly one affected row. They then re-read the material so cleanup uses its stored
 * advert id. The two audit methods run status updates, app-relation or tag changes, cache cleanup
 * and a check-record insert in a fixed order. Query methods mostly pass straight through, with
 * listByIds adding paging and getAvailableMaterialsByAdvertIds adding filtering on top.
 */
package cn.com.talrevex.tuia.core.biz.service.impl;

import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.material.ReqMaterialAuditQueryDto;
import cn.com.talrevex.tuia.core.api.dto.resourceTags.ResourceTagsDto;
import cn.com.talrevex.tuia.core.api.enums.ResourceTagsTypeEnum;
import cn.com.talrevex.tuia.core.biz.dao.advert.MaterialCheckRecordDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.material.AdvertMaterialDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.material.MaterialCheckRecordDO;
import cn.com.talrevex.tuia.core.biz.service.AdvertMaterialService;
import cn.com.talrevex.tuia.core.biz.service.resourceTags.ResourceTagsService;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 素材相关service
 *
 */
@Service
public class AdvertMaterialServiceImpl extends AdvertMaterialCacheService implements AdvertMaterialService {

    /**
     * Receives one check record per audit pass or refuse, and is the source of refuse reasons in
     * getRefuseReasonByIds.
     */
    @Resource
    private MaterialCheckRecordDAO materialCheckRecordDAO;

    /**
     * Used only by auditPass to write the material's tags.
     */
    @Autowired
    private ResourceTagsService resourceTagsService;

    @Override
    public Long insert(AdvertMaterialDto t) throws TuiaCoreException {
        // Returns the id held on t only when exactly one row was inserted; any other count yields
        // null, so callers must treat null as failure.
        return advertMaterialDAO.insert(t) == 1 ? t.getId() : null;
    }

    @Override
    public boolean update(AdvertMaterialDto t) throws TuiaCoreException {
        Long id = t.getId();
        // When t has no id the activated check is skipped and the update goes straight to the DAO.
        if(null != id){
            // 已激活过的素材不能更新
            AdvertMaterialDto dto = advertMaterialDAO.selectById(id);
            if((null != dto) && (1==dto.getEverActivated())){
                // Rejects before any write, so nothing changes and no cache is cleared.
                throw new TuiaCoreException(ErrorCode.E0202026);
            }
        }
        // Caches are cleared only on a one-row update; a zero-row update leaves them untouched.
        boolean isSuccess = advertMaterialDAO.update(t) == 1;
        if (isSuccess){
            // 删除素材缓存
            cleanMaterialCache(id);
        }
        return isSuccess;
    }

    /**
     * status must not be null, because comparing it with 0 unboxes it. Disabling deletes the
     * material's app relations even when the status update matched no row, after the cache
     * cleanup has found the apps through them.
     */
    @Override
    public boolean updateActiveStatus(Long id, Integer status, Integer everActivated) throws TuiaCoreException {
        boolean isSuccess = advertMaterialDAO.updateActiveStatus(id, status, everActivated) == 1;
        if(isSuccess) {
            // 删除缓存
            AdvertMaterialDto advertMaterialDto = advertMaterialDAO.selectById(id);
            // The material is re-read after the update so the advert id passed to cleanup comes
            // from the stored row, not from the caller.
            cleanAllAdvertMaterialCache(advertMaterialDto.getAdvertId(),id);
        }
        if(status == 0) {
            //如果素材禁用，删除关联关系
            advertMaterialAppRelationDAO.deleteByMaterialId(id);
        }
        return isSuccess;
    }

    @Override
    public boolean updateDeleteStatus(Long id, Integer status) throws TuiaCoreException {
        // Same pattern as updateActiveStatus but without touching app relations, so the material's
        // relations are left as they are.
        boolean isSuccess = advertMaterialDAO.updateDeleteStatus(id, status) == 1;
        if(isSuccess) {
            // 删除缓存
            AdvertMaterialDto advertMaterialDto = advertMaterialDAO.selectById(id);
            cleanAllAdvertMaterialCache(advertMaterialDto.getAdvertId(),id);
        }
        return isSuccess;
    }

    @Override
    public boolean updateMaterialName(Long advertId, String materialName) throws TuiaCoreException {
        // Succeeds only when exactly one row is renamed; the first argument is handed to the DAO
        // as given.
        return advertMaterialDAO.updateMaterialName(advertId, materialName) == 1;
    }

    @Override
    public int queryActivatedMaterialCount(Long advertId) throws TuiaCoreException {
        return advertMaterialDAO.selectActivatedMaterialCount(advertId);
    }

    @Override
    public List<AdvertMaterialDto> queryMaterialList(Long advertId) throws TuiaCoreException {
        return advertMaterialDAO.selectMaterialList(advertId);
    }

    @Override
    public AdvertMaterialDto getMaterialById(Long id) throws TuiaCoreException {
        return advertMaterialDAO.selectById(id);
    }

    @Override
    public List<AdvertMaterialDto> queryMaterialList(List<Long> advertIds) {
        // Returns the DAO's active materials for the adverts with no audit filter;
        // getAvailableMaterialsByAdvertIds makes the same call and keeps only check status 0.
        return advertMaterialDAO.selectActivesByAdvertIds(advertIds);
    }

    @Override
    public Long getDefaultMaterialId(Long advertId) {
        return advertMaterialDAO.selectDefaultId(advertId);
    }

    /**
     * Relations are removed after the cache cleanup, which finds the apps through them. A check
     * record of type 2 with the reason is inserted even when the status update matched no row, and
     * the method always returns true.
     */
    @Override
    public Boolean auditRefuse(Long id, String refuseReason) throws TuiaCoreException {
        AdvertMaterialDO advertMaterialDO = new AdvertMaterialDO();
        advertMaterialDO.setId(id);
        // The DO carries only the id and check status 3 into the update.
        advertMaterialDO.setCheckStatus(3);
        int count =advertMaterialDAO.updateCheckStatus(advertMaterialDO);
            if(count == 1) {
                // 删除缓存
                AdvertMaterialDto advertMaterialDto = advertMaterialDAO.selectById(id);
                cleanAllAdvertMaterialCache(advertMaterialDto.getAdvertId(),id);
            }
            advertMaterialAppRelationDAO.deleteByMaterialId(id);
            MaterialCheckRecordDO materialCheckRecordDO = new MaterialCheckRecordDO();
            materialCheckRecordDO.setCheckType(2);
            materialCheckRecordDO.setReason(refuseReason);
            materialCheckRecordDO.setMaterialId(id);
            materialCheckRecordDAO.insert(materialCheckRecordDO);
            return true;
    }

    @Override
    public Boolean auditPass(Long id, String materialTags) throws TuiaCoreException {
        // The current row is read before any update, so both the branch below and the later cache
        // cleanup see the pre-audit values.
        AdvertMaterialDto advertMaterialDto = advertMaterialDAO.selectById(id);
        Integer checkStatus = advertMaterialDto.getCheckStatus();
        Integer isActive;
        // Example: stored check status 2 with isActive 0 gives updateActiveStatus(id, 1, 1),
        // switching it on; stored check status 1 with isActive 0 keeps 0, and only everActivated
        // becomes 1.
        if(checkStatus == 2){
            isActive = 1;
        } else {
            isActive = advertMaterialDto.getIsActive();
        }
        AdvertMaterialDO advertMaterialDO = new AdvertMaterialDO();
        advertMaterialDO.setId(id);
        advertMaterialDO.setCheckStatus(0);
        // Both DAO results are ignored, and this write sets everActivated to 1, which makes update
        // reject later edits of this material.
        advertMaterialDAO.updateActiveStatus(id, isActive, 1);
        // Check status 0 is the value getAvailableMaterialsByAdvertIds keeps.
        advertMaterialDAO.updateCheckStatus(advertMaterialDO);
        //更新tag
        ResourceTagsDto dto = new ResourceTagsDto();
        dto.setResourceId(id);
        dto.setResourceType(ResourceTagsTypeEnum.MATERIAL.getCode());
        dto.setTagNums(materialTags);
        // Tags are written under the MATERIAL resource type, keyed by the material id, with
        // materialTags passed as given.
        resourceTagsService.updateOrInsertResourceTags(dto);
        // Unlike the other writes, cleanup here runs whatever the DAO counts were.
        cleanAllAdvertMaterialCache(advertMaterialDto.getAdvertId(),id);
        MaterialCheckRecordDO materialCheckRecordDO = new MaterialCheckRecordDO();
        materialCheckRecordDO.setCheckType(1);
        materialCheckRecordDO.setReason("");
        materialCheckRecordDO.setMaterialId(id);
        // A pass is recorded as type 1 with an empty reason, and the method returns true whatever
        // the writes did.
        materialCheckRecordDAO.insert(materialCheckRecordDO);
        return true;
    }

    @Override
    public List<Long> getAllIdsExceptDefault() throws TuiaCoreException{
        return advertMaterialDAO.getAllIdsExceptDefault();
    }

    @Override
    public List<Long> getMaterialIdsByCouponName(String couponName) throws TuiaCoreException {
        return advertMaterialDAO.getIdsByCouponName(couponName);
    }

    @Override
    public List<Long> getNotDefaultMaterialIdsByAdvertIds(List<Long> advertIds) throws TuiaCoreException {
        return advertMaterialDAO.getNotDefaultMaterialIdsByAdvertIds(advertIds);
    }

    @Override
    public PageDto<AdvertMaterialDto> listByIds(ReqMaterialAuditQueryDto queryDto) throws TuiaCoreException {
        //ids为空时直接返回空页
        if(queryDto.getIds().size()<=0){
            return new PageDto<AdvertMaterialDto>(0,new ArrayList<AdvertMaterialDto>(),queryDto.getPageSize());
        }
        // Counts first and loads rows only when the count is positive, so an id list matching
        // nothing costs one query.
        Integer count = advertMaterialDAO.countByIds(queryDto);
        if(count > 0){
            //如果计数大于0，继续查询列表
            List<AdvertMaterialDO> advertMaterialDOList = advertMaterialDAO.listByIds(queryDto);
            //组装数据
            List<AdvertMaterialDto> collect = advertMaterialDOList.stream().map(advertMaterialDO -> {
                // Copies only id, advert id, name, check status, active flag and timestamps; other
                // DTO fields stay unset.
                AdvertMaterialDto advertMaterialDto = new AdvertMaterialDto();
                advertMaterialDto.setId(advertMaterialDO.getId());
                advertMaterialDto.setAdvertId(advertMaterialDO.getAdvertId());
                advertMaterialDto.setMaterialName(advertMaterialDO.getMaterialName());
                advertMaterialDto.setCheckStatus(advertMaterialDO.getCheckStatus());
                advertMaterialDto.setIsActive(advertMaterialDO.getIsActive());
                advertMaterialDto.setGmtCreate(advertMaterialDO.getGmtCreate());
                advertMaterialDto.setGmtModified(advertMaterialDO.getGmtCreate());
                return advertMaterialDto;
            }).collect(Collectors.toList());
            // The page total is the count query's result, not the size of the returned list.
            return new PageDto<AdvertMaterialDto>(count,collect,queryDto.getPageSize());
        } else {
            return new PageDto<AdvertMaterialDto>(0,new ArrayList<AdvertMaterialDto>(), queryDto.getPageSize());
        }
    }

    @Override
    public List<Long> getMaterialIdsByName(String materialName) throws TuiaCoreException {
        return advertMaterialDAO.getMaterialIdsByName(materialName);
    }

    @Override
    public List<AdvertMaterialDto> getAvailableMaterialsByAdvertIds(List<Long> advertIds) {
        List<AdvertMaterialDto> advertMaterialDtoList = advertMaterialDAO.selectActivesByAdvertIds(advertIds);
        // Filters in memory after the DAO read, keeping only materials whose check status is 0,
        // the status auditPass sets.
        return advertMaterialDtoList.stream().filter(advertMaterialDto->
                advertMaterialDto.getCheckStatus() == 0
        ).collect(Collectors.toList());
    }

    @Override
    public Boolean auditCommit(Long id) throws TuiaCoreException {
        // The DAO result is ignored and true is returned regardless.
        advertMaterialDAO.auditCommit(id);
        return true;
    }

    @Override
    public Map<Long, String> getRefuseReasonByIds(List<Long> ids) throws TuiaCoreException{
        // The second filter argument is passed as null.
        List<MaterialCheckRecordDO> materialCheckRecordDOList = materialCheckRecordDAO.getRefuseReasonByIds(ids, null);
        Map<Long, String> reason = new HashMap<>();
        materialCheckRecordDOList.forEach(materialCheckRecordDO -> {
            // Each record overwrites any earlier reason for the same material. With records A then
            // B for material 7, the map holds B's reason. Materials without records are absent
            // from the map.
            String s = reason.put(materialCheckRecordDO.getMaterialId(), materialCheckRecordDO.getReason());
        });
        return reason;
    }
}
