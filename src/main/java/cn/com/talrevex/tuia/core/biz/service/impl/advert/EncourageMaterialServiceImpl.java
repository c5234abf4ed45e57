/*
 * Manages the encourage materials attached to adverts, moving data between DAO rows and DTOs
 * through BeanUtils copies. Reads load an advert's materials and, when WIND-type tag rows exist
 * for their material ids, attach each material's tag list before copying. Writes go through
 * updateEncourageMaterial, which inserts a new material, swaps the advert's default, or edits a
 * material. Any insert or edit whose windId and encourageType match another material of the advert
 * is rejected with -1. The first material added to an advert becomes its default and also changes
 * the advert's status.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.EncourageMaterialDto;
import cn.com.talrevex.tuia.core.api.enums.ResourceTagsTypeEnum;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.EncourageMaterialDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.ResourceTagsDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.EncourageMaterialDo;
import cn.com.talrevex.tuia.core.biz.domain.resourceTags.ResourceTagsDO;
import cn.com.talrevex.tuia.core.biz.service.advert.EncourageMaterialService;
import cn.com.talrevex.wolf.utils.BeanUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class EncourageMaterialServiceImpl implements EncourageMaterialService {


    @Autowired
    private EncourageMaterialDAO encourageMaterialDAO;
    @Autowired
    private ResourceTagsDAO resourceTagsDAO;
    @Autowired
    private AdvertDAO advertDAO;


    @Override
    public List<EncourageMaterialDto> getEncourageMaterialByAdveertId(Long advertId) {
        // A null or empty result returns early, so the tag lookup is never called with an empty id
        // list.
        List<EncourageMaterialDo> encourageMaterialDos = encourageMaterialDAO.getEncourageMaterialByAdveertId(advertId);
        if (CollectionUtils.isEmpty(encourageMaterialDos)) {
            return Collections.emptyList();
        }
        //获取素材tag
        List<Long> materialIds = encourageMaterialDos.stream().map(EncourageMaterialDo::getMaterialId).collect(Collectors.toList());
        // Only WIND-type tags are fetched, matched by resource id against the material ids.
        List<ResourceTagsDO> resourceTagsDOS = resourceTagsDAO.selectResourceTagsDOByIds(materialIds, ResourceTagsTypeEnum.WIND.getCode());
        if (CollectionUtils.isNotEmpty(resourceTagsDOS)) {
            // The tag string is split on commas into a list. If one material has several tag rows,
            // the last one read wins.
            Map<Long, List<String>> tagsMap = resourceTagsDOS.stream().filter(Objects::nonNull)
                    .collect(Collectors.toMap(ResourceTagsDO::getResourceId, data -> Arrays.asList(data.getTagNums().split(",")), (oldVal, newVal) -> newVal));
            // A material with no tag row gets a null tag list, not an empty one.
            encourageMaterialDos.forEach(data -> data.setMaterialTagNums(tagsMap.get(data.getMaterialId())));
        }
        return BeanUtils.copyList(encourageMaterialDos, EncourageMaterialDto.class);
    }

    @Override
    @Transactional
    public Integer updateEncourageMaterial(EncourageMaterialDto req) {
        //先查询是否有默认素材
        EncourageMaterialDo materialDo = BeanUtils.copy(req, EncourageMaterialDo.class);
        Long advertId = materialDo.getAdvertId();
        // The advert's current materials are loaded up front because all three branches need them,
        // for either the duplicate check or finding the old default.
        List<EncourageMaterialDo> materialDos = encourageMaterialDAO.getEncourageMaterialByAdveertId(advertId);
        // A null materialId marks a new material; any other value means the request edits an
        // existing one.
        if (materialDo.getMaterialId() == null) {
            //添加物料
            materialDo.setCheckStatus(2);
            materialDo.setIsDefault(0);
            // When the advert has no materials yet, the new one overrides the values above with
            // check status 0 and default 1. The advert's valid status and check status are set to
            // 3 and 0 in the same transaction.
            if (CollectionUtils.isEmpty(materialDos)) {
                //没有素材,设置默认
                materialDo.setCheckStatus(0);
                materialDo.setIsDefault(1);
                //广告下线
                advertDAO.updateValidStatusAndCheckStatus(Collections.singletonList(advertId), 3, 0);
            } else {
                // The duplicate check runs against every existing material, and a match returns -1
                // without inserting anything.
                List<EncourageMaterialDo> sameMaterial = getSameMaterial(materialDos, req);
                if (CollectionUtils.isNotEmpty(sameMaterial)) {
                    return -1;
                }
            }
            return encourageMaterialDAO.insertEncourageMaterial(materialDo);
        }
        //修改设置默认
        if (req.getIsDefault() != null) {
            // Takes the first current default. If there is none, get(0) throws and the transaction
            // rolls back.
            List<EncourageMaterialDo> materialDos1 = materialDos.stream().filter(data -> data.getIsDefault().equals(1)).collect(Collectors.toList());
            EncourageMaterialDo oldDefaultDo = materialDos1.get(0);
            // Clearing the flag on the loaded row takes effect only because that row is written
            // back in the batch below.
            oldDefaultDo.setIsDefault(0);
            List<EncourageMaterialDo> materialDos2 = new ArrayList<>();
            materialDos2.add(oldDefaultDo);
            // The old default is cleared and the new one written in one batch. The new row's
            // isDefault is whatever the request carried.
            materialDos2.add(materialDo);
            return encourageMaterialDAO.updateDefaultMaterialList(materialDos2);
        }
        // The edited material is left out so it is not reported as a duplicate of itself.
        materialDos = materialDos.stream().filter(data -> !data.getMaterialId().equals(req.getMaterialId())).collect(Collectors.toList());
        // For example, editing material 5 to the windId and encourageType of material 7 returns -1
        // and writes nothing.
        List<EncourageMaterialDo> sameMaterial = getSameMaterial(materialDos, req);
        if (CollectionUtils.isNotEmpty(sameMaterial)) {
            return -1;
        }
        //申请审核,修改物料视为物料变更,调整为未提交待修改
        if (req.getCheckStatus().equals(3)) {
            materialDo.setCheckStatus(2);
        }
        return encourageMaterialDAO.updateEncourageMaterial(materialDo);
    }

    /**
     * Duplicates must match on both windId and encourageType. A stored null windId or
     * encourageType throws here.
     */
    public List<EncourageMaterialDo> getSameMaterial(List<EncourageMaterialDo> materialDos, EncourageMaterialDto req) {
        // If the request's windId is null, no stored row matches, so nothing counts as a
        // duplicate.
        return materialDos.stream().filter(data -> data.getWindId().equals(req.getWindId()) && data.getEncourageType().equals(req.getEncourageType())).collect(Collectors.toList());
    }

    @Override
    public List<EncourageMaterialDto> getEncourageMaterialByList(List<Long> advertIds, Integer isDefault) {
        // This lookup and the ones below copy DAO rows straight into DTOs, without the tag lists
        // added above.
        return BeanUtils.copyList(encourageMaterialDAO.getEncourageMaterialByList(advertIds, isDefault), EncourageMaterialDto.class) ;
    }

    @Override
    public List<EncourageMaterialDto> getEncourageMaterialByWinId(List<Long> windIds) {
        return BeanUtils.copyList(encourageMaterialDAO.getEncourageMaterialByWinId(windIds), EncourageMaterialDto.class) ;
    }

    @Override
    public List<EncourageMaterialDto> getEncourageMaterialByMaterial(EncourageMaterialDto materialDto) {
        EncourageMaterialDo materialDo = BeanUtils.copy(materialDto, EncourageMaterialDo.class);
        return BeanUtils.copyList(encourageMaterialDAO.getEncourageMaterialByMaterial(materialDo), EncourageMaterialDto.class);
    }

    @Override
    public EncourageMaterialDto getEncourageMaterialById(Long id) {
        return BeanUtils.copy(encourageMaterialDAO.getEncourageMaterialById(id), EncourageMaterialDto.class);
    }

    @Override
    public Boolean updateEncourageActiveStatus(Long id, Integer status) {
        // Returns true only when the DAO reports at least one updated row.
        return encourageMaterialDAO.updateActiveStatus(id, status) > 0;
    }

    @Override
    public List<EncourageMaterialDto> findValidEncourageMaterialByAdvertId(Long advertId) {
        return BeanUtils.copyList(encourageMaterialDAO.findValidEncourageMaterialByAdvertId(advertId), EncourageMaterialDto.class);
    }
}
