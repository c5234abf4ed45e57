/*
 * Manages advert material rows. It handles plain reads and writes, activation and deletion flags,
 * and the audit flow that passes or refuses a material. Most calls go straight to the
 * advertMaterialDAO this class uses but does not declare. After state-changing writes it clears
 * material caches through helpers from AdvertMaterialCacheService. Audit outcomes are written in
 * two places: the material's check status, and a separate check-record row whose reason can be
 * read back per material.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.material.AuditAdvertMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.material.ReqMaterialAuditQueryDto;
import cn.com.talrevex.tuia.core.api.dto.resourceTags.ResourceTagsDto;
import cn.com.talrevex.tuia.core.api.enums.AccountSourceTypeEnum;
import cn.com.talrevex.tuia.core.api.enums.ResourceTagsTypeEnum;
import cn.com.talrevex.tuia.core.biz.dao.advert.MaterialCheckRecordDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.material.AdvertMaterialDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.material.MaterialCheckRecordDO;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertMaterialCacheService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertMaterialService;
import cn.com.talrevex.tuia.core.biz.service.advert.ResourceTagsService;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.utils.BeanUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdvertMaterialServiceImpl extends AdvertMaterialCacheService implements AdvertMaterialService {
    /**
     * Stores one audit record per pass or refusal: checkType 1 means pass and 2 means refusal.
     * getRefuseReasonByIds reads these rows back.
     */
    @Resource
    private MaterialCheckRecordDAO materialCheckRecordDAO;
    @Autowired
    private ResourceTagsService resourceTagsService;

    @Override
    public Long insert(AdvertMaterialDto t) throws TuiaCoreException {
        // Returns the id only when exactly one row was written, taking it from the same DTO after
        // the insert. Any other count yields null.
        return advertMaterialDAO.insert(t)==1?t.getId():null;
    }

    @Override
    public boolean update(AdvertMaterialDto t) throws TuiaCoreException {
        // With a null id the activation guard is skipped and the update is still attempted. A
        // missing row (dto null) does not block it either.
        Long id = t.getId();
        if (null != id){
            AdvertMaterialDto dto = advertMaterialDAO.selectById(id);

            //激活过的物料无法修改
            if (null != dto && 1 == dto.getEverActivated()){
                throw new TuiaCoreException(ErrorCode.E0202026);
            }
        }

        // Caches are cleared only after exactly one row changed: the per-material cache by id and
        // the per-advert cache by the DTO's advertId.
        boolean isSuccess = advertMaterialDAO.update(t)==1;
        if (isSuccess){
            cleanMaterialCache(id);
            cleanAdvertMaterialCache(t.getAdvertId());
        }
        return isSuccess;
    }

    @Override
    public boolean updateActiveStatus(Long id, Integer status, Integer everActivated) throws TuiaCoreException {
        // Only the id is passed in, so the row is read again after a successful update to find its
        // advertId for cache clearing.
        boolean isSuccess = advertMaterialDAO.updateActiveStatus(id, status, everActivated)==1;
        if(isSuccess){
            AdvertMaterialDto advertMaterialDto = advertMaterialDAO.selectById(id);
            cleanAllAdvertMaterialCache(advertMaterialDto.getAdvertId(),id);
        }
        //删除上下限条件
        if(status == 0){
            advertMaterialAppRelationDAO.deleteByMaterialId(id);
        }
        return isSuccess;
    }

    @Override
    public boolean updateDeleteStatus(Long id, Integer status) throws TuiaCoreException {
        // As in updateActiveStatus, the row is reread only after exactly one row changed, to find
        // the advertId for the cache call.
        boolean isSuccess = advertMaterialDAO.updateDeleteStatus(id, status)==1;
        if(isSuccess){
            AdvertMaterialDto advertMaterialDto = advertMaterialDAO.selectById(id);
            cleanAllAdvertMaterialCache(advertMaterialDto.getAdvertId(),id);
        }
        return isSuccess;
    }


    @Override
    public boolean updateMaterialName(Long advertId, String materialName) throws TuiaCoreException {
        // Keyed by advertId, not material id. Returns true only when the DAO reports exactly one
        // changed row.
        return advertMaterialDAO.updateMaterialName(advertId, materialName)==1;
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
        // Same query that getAvailableMaterialsByAdvertIds uses before filtering, so this list
        // also includes materials not yet passed.
        return advertMaterialDAO.selectActivesByAdvertIds(advertIds);
    }

    @Override
    public Long getDefaultMaterialId(Long advertId) {
        return advertMaterialDAO.selectDefaultId(advertId);
    }



    /**
     * 审核拒绝
     */
    @Override
    public Boolean auditRefuse(Long id, String refuseReason, Integer sourceAudit) throws TuiaCoreException {

        // A sparse DO is built so that only the id and check fields reach updateCheckStatus.
        AdvertMaterialDO advertMaterialDO = new AdvertMaterialDO();
        advertMaterialDO.setId(id);
        //拒绝时，是最终拒绝
        advertMaterialDO.setCheckStatus(3);
        // A refusal from the TALREVEX source also sets the TALREVEX check status to 1, beside the final
        // status 3.
        if (sourceAudit != null && sourceAudit == AccountSourceTypeEnum.TALREVEX.getCode()){
            advertMaterialDO.setTalrevexCheckStatus(1);
        }
        // The cache is cleared only when one row changed. The relation delete and the record
        // insert below run regardless, and the method always returns true.
        int count = advertMaterialDAO.updateCheckStatus(advertMaterialDO);
        if(count == 1) {
            AdvertMaterialDto advertMaterialDto = advertMaterialDAO.selectById(id);
            cleanAllAdvertMaterialCache(advertMaterialDto.getAdvertId(),id);
        }
        //删除上下限条件
        advertMaterialAppRelationDAO.deleteByMaterialId(id);

        MaterialCheckRecordDO materialCheckRecordDO = new MaterialCheckRecordDO();
        materialCheckRecordDO.setCheckType(2);
        materialCheckRecordDO.setReason(refuseReason);
        materialCheckRecordDO.setMaterialId(id);
        // This refusal record is what getRefuseReasonByIds later returns for this material.
        materialCheckRecordDAO.insert(materialCheckRecordDO);

        return true;
    }

    /**
     * 审核通过
     */
    @Override
    public Boolean auditPass(Long id,String materialTags,Integer sourceAudit) throws TuiaCoreException {
        // The TALREVEX source returns early: no activation change, no tags, no cache clearing and no
        // check record.
        AdvertMaterialDto advertMaterialDto = advertMaterialDAO.selectById(id);
        //来源为兑吧时，只更新兑吧审核状态
        if (sourceAudit != null && sourceAudit == AccountSourceTypeEnum.TALREVEX.getCode()){
            advertMaterialDto.setTalrevexCheckStatus(1);
            advertMaterialDAO.update(advertMaterialDto);
            return true;
        }

        // Example: checkStatus 2 gives isActive 1. With checkStatus 3 and isActive 0, isActive
        // stays 0.
        Integer isActive;
        //checkStatus 为 2 时置为激活，否则保持原激活状态
        if(advertMaterialDto.getCheckStatus().intValue() == 2){
            isActive = 1;
        }else{
            isActive = advertMaterialDto.getIsActive();
        }
        AdvertMaterialDO advertMaterialDO = new AdvertMaterialDO();
        advertMaterialDO.setId(id);
        advertMaterialDO.setCheckStatus(0);
        advertMaterialDO.setTalrevexCheckStatus(0);
        // everActivated is set to 1 on every non-TALREVEX pass. From then on update() rejects this
        // material with E0202026.
        advertMaterialDAO.updateActiveStatus(id,isActive,1);
        // Both check statuses are reset to 0. Check status 0 is the value
        // getAvailableMaterialsByAdvertIds filters for.
        advertMaterialDAO.updateCheckStatus(advertMaterialDO);

        ResourceTagsDto resourceTagsDto = new ResourceTagsDto();
        resourceTagsDto.setResourceId(id);
        resourceTagsDto.setResourceType(ResourceTagsTypeEnum.MATERIAL.getCode());
        resourceTagsDto.setTagNums(materialTags);
        // materialTags arrives as one string; auditAdvertMaterial builds it from a list through
        // StringTool.
        resourceTagsService.updateOrInsertResourceTags(resourceTagsDto);
        cleanAllAdvertMaterialCache(advertMaterialDto.getAdvertId(),id);

        MaterialCheckRecordDO materialCheckRecordDO = new MaterialCheckRecordDO();
        // checkType 1 marks a pass and carries an empty reason, unlike the refusal record.
        materialCheckRecordDO.setCheckType(1);
        materialCheckRecordDO.setReason("");
        materialCheckRecordDO.setMaterialId(id);
        materialCheckRecordDAO.insert(materialCheckRecordDO);
        return true;
    }

    @Override
    public List<Long> getAllIdsExceptDefault() throws TuiaCoreException {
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

    /**
     * 按ids查询
     */
    @Override
    public PageDto<AdvertMaterialDto> listByIds(ReqMaterialAuditQueryDto queryDto) throws TuiaCoreException {
        // The count runs first, and the list query and copy only when it is positive. Otherwise an
        // empty page with the requested page size comes back.
        Integer count = advertMaterialDAO.countByIds(queryDto);
        if(count > 0){
            List<AdvertMaterialDto> collect = BeanUtils.copyList(advertMaterialDAO.listByIds(queryDto),AdvertMaterialDto.class);
            return new PageDto<>(count,collect,queryDto.getPageSize());
        }else{
            return new PageDto<>(0,new ArrayList<AdvertMaterialDto>(),queryDto.getPageSize());
        }
    }

    @Override
    public List<Long> getMaterialIdsByName(String materialName) throws TuiaCoreException {
        return advertMaterialDAO.getMaterialIdsByName(materialName);
    }


    @Override
    public List<AdvertMaterialDto> getAvailableMaterialsByAdvertIds(List<Long> advertIds) {
        List<AdvertMaterialDto> advertMaterialDtoList =  advertMaterialDAO.selectActivesByAdvertIds(advertIds);
        // Keeps only check status 0, the status auditPass writes, so refused materials (3) and
        // other statuses drop out.
        return advertMaterialDtoList.stream()
                .filter(advertMaterialDto -> advertMaterialDto.getCheckStatus() == 0).collect(Collectors.toList());
    }

    /**
     * 点击提交审核变为审核中状态
     */
    @Override
    public Boolean auditCommit(Long id) throws TuiaCoreException {
        // Always returns true, whatever the DAO did.
        advertMaterialDAO.auditCommit(id);
        return true;
    }

    @Override
    public Map<Long, String> getRefuseReasonByIds(List<Long> ids) throws TuiaCoreException {
        List<MaterialCheckRecordDO> materialCheckRecordDOList = materialCheckRecordDAO.getRefuseReasonByIds(ids);
        // One entry per material id. If the DAO returns several records for the same material, the
        // later one in list order replaces the earlier. Ids with no record are absent from the
        // map.
        Map<Long, String> reason = new HashMap<>();
        materialCheckRecordDOList.forEach(materialCheckRecordDO -> {
            String s = reason.put(materialCheckRecordDO.getMaterialId(), materialCheckRecordDO.getReason());
        });
        return reason;
    }

    @Override
    public List<AdvertMaterialDto> getMaterialListByIds(List<Long> materialIds) throws TuiaCoreException {
        return BeanUtils.copyList(advertMaterialDAO.getMaterialListByIds(materialIds),AdvertMaterialDto.class);
    }

    @Override
    public List<AdvertMaterialDto> getValidMaterialsByAdvertId(Long advertId) {
        return BeanUtils.copyList(advertMaterialDAO.selectValidMaterialsByAdvertId(advertId),AdvertMaterialDto.class);
    }


    @Override
    public Boolean auditAdvertMaterial(AuditAdvertMaterialDto dto) throws TuiaCoreException {
        // audiType 3 refuses and 0 passes. These mirror the check statuses those paths write. Any
        // other value, or null, returns false without touching data.
        if (dto.getAudiType() == null) {
            return false;
        }
        if(dto.getAudiType() == 3){
            return auditRefuse(dto.getId(),dto.getReason(),dto.getSourceAudit());
        } else if (dto.getAudiType() == 0) {
            // The tag number list is joined into one string before auditPass stores it as the
            // material's resource tags.
            return auditPass(dto.getId(), StringTool.getStringByList(dto.getMaterialTagNums()),dto.getSourceAudit());
        }
        return false;
    }

    @Override
    public List<AdvertMaterialDto> queryByDesigner(String designer) {
        // Rows from selectByDesigner are copied into DTOs one by one by BeanTranslateUtil.
        return BeanTranslateUtil.translateListObject(advertMaterialDAO.selectByDesigner(designer),AdvertMaterialDto.class);
    }
}
