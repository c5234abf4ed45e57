/*
 * Reads resource tags for an advert and its materials through ResourceTagsService, with
 * AdvertMaterialService supplying the material ids. One method returns the default tags keyed by
 * resource type: one entry for the advert's default material and one for the advert itself. The
 * other method returns the tags of each material listed for the advert.
 */
package cn.com.talrevex.tuia.core.biz.bo.impl.advert;

import java.util.Collections;
import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import cn.com.talrevex.tuia.core.api.dto.resourceTags.ResourceTagsDto;
import cn.com.talrevex.tuia.core.api.enums.ResourceTagsTypeEnum;
import cn.com.talrevex.tuia.core.biz.bo.advert.ResourceTagsBO;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertMaterialService;
import cn.com.talrevex.tuia.core.biz.service.advert.ResourceTagsService;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.apache.curator.shaded.com.google.common.collect.Maps;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ResourceTagsBOImpl implements ResourceTagsBO {

    @Autowired
    private ResourceTagsService resourceTagsService;
    @Autowired
    private AdvertMaterialService advertMaterialService;

    /**
     * 根据广告id查询广告默认标签
     *
     * @param advertId 广告id
     */
    @Override
    public Map<String, List<ResourceTagsDto>> selectResourceTagsByAdvertId(Long advertId) throws TuiaCoreException {
        // No default material id stops the method with E0002001 before any tag is queried. Of
        // several, the first is taken.
        Long defaultMateriaId = advertMaterialService.getDefaultMaterialId(advertId).stream().findFirst().orElseThrow(() -> new TuiaCoreException(ErrorCode.E0002001.getErrorCode(), "默认素材id不存在"));

        // On success the map holds exactly two keys, the MATERIAL and AD codes, each mapped to a
        // one-element list.
        Map<String, List<ResourceTagsDto>> map = Maps.newConcurrentMap();
        ResourceTagsDto defaultMateriaTagDto = resourceTagsService.selectResourceTagsById(defaultMateriaId, ResourceTagsTypeEnum.MATERIAL.getCode());
        // A returned DTO without a resource id is filled with the queried material id and the
        // MATERIAL type, so the entry still names its resource.
        if (defaultMateriaTagDto.getResourceId() == null) {
            defaultMateriaTagDto.setResourceId(defaultMateriaId);
            defaultMateriaTagDto.setResourceType(ResourceTagsTypeEnum.MATERIAL.getCode());
        }
        map.put(ResourceTagsTypeEnum.MATERIAL.getCode(), Collections.singletonList(defaultMateriaTagDto));
        ResourceTagsDto promoteURLTagDto = resourceTagsService.selectResourceTagsById(advertId, ResourceTagsTypeEnum.AD.getCode());
        // The same fill-in applies to the advert's own tag entry, using advertId and the AD type.
        if (promoteURLTagDto.getResourceId() == null) {
            promoteURLTagDto.setResourceId(advertId);
            promoteURLTagDto.setResourceType(ResourceTagsTypeEnum.AD.getCode());
        }
        map.put(ResourceTagsTypeEnum.AD.getCode(), Collections.singletonList(promoteURLTagDto));
        return map;
    }

    /**
     * 根据广告id查询对应素材标签
     *
     * @param advertId 广告id
     */
    @Override
    public List<ResourceTagsDto> selectMateriaTagsByAdvertId(Long advertId) throws TuiaCoreException {
        // A null material list yields a new empty list without querying tags; otherwise the
        // material ids are gathered and their tags are fetched in one call.
        Optional<List<AdvertMaterialDto>> listOptinoal = Optional.ofNullable(advertMaterialService.queryMaterialList(advertId));
        if (listOptinoal.isPresent()) {
            List<Long> AdvertMaterialIds = listOptinoal.get().stream().map(BaseDto::getId).collect(Collectors.toList());
            return resourceTagsService.selectResourceTagsByIds(AdvertMaterialIds, ResourceTagsTypeEnum.MATERIAL.getCode());
        }
        return Lists.newArrayList();
    }
}
