/*
 * Resolves resource tags for an advert and its materials by joining material lookups from
 * AdvertMaterialService with tag queries from ResourceTagsService. One path returns the tag of the
 * advert's default material and the tag of the advert itself, keyed by resource type code, and
 * fills in the resource id and type when the stored tag has none. The other path returns the tags
 * of every material listed for the advert in one batch query. Neither method keeps state between
 * calls.
 */
package cn.com.talrevex.tuia.core.biz.bo.impl;

import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import cn.com.talrevex.tuia.core.api.dto.resourceTags.ResourceTagsDto;
import cn.com.talrevex.tuia.core.api.enums.ResourceTagsTypeEnum;
import cn.com.talrevex.tuia.core.biz.bo.ResourceTagsBO;
import cn.com.talrevex.tuia.core.biz.service.AdvertMaterialService;
import cn.com.talrevex.tuia.core.biz.service.resourceTags.ResourceTagsService;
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

/**
 * 标签bo实现类
 *
 */
@Service
public class ResourceTagsBOImpl implements ResourceTagsBO {

  @Autowired
    private ResourceTagsService resourceTagsService;
    
    @Autowired
    private AdvertMaterialService advertMaterialService;


    /**
     * Throws E0002001 before any tag query when the advert has no default material id. A null
     * resource id on a returned dto marks an untagged resource, and the id and type are then set
     * so the caller can still tell which resource the entry belongs to. On return the map holds
     * exactly two entries, under the MATERIAL and AD codes.
     */
    @Override
    public Map<String,ResourceTagsDto> selectResourceTagsByAdvertId(Long advertId) throws TuiaCoreException {
    	//获取当前的默认素材id
    	Long defaultMateriaId = Optional.ofNullable(advertMaterialService.getDefaultMaterialId(advertId)).orElseThrow(()->new TuiaCoreException(ErrorCode.E0002001.getErrorCode(),"默认素材id不存在"));
    	Map<String,ResourceTagsDto> map = Maps.newConcurrentMap();
    	// 查询默认素材标签 标签为空赋值
    	ResourceTagsDto defaultMateriaTagDto = resourceTagsService.selectResourceTagsById(defaultMateriaId, ResourceTagsTypeEnum.MATERIAL.getCode()); 	
    	if(defaultMateriaTagDto.getResourceId() == null){
    		defaultMateriaTagDto.setResourceId(defaultMateriaId);
    		defaultMateriaTagDto.setResourceType(ResourceTagsTypeEnum.MATERIAL.getCode());
    	} 
    	map.put(ResourceTagsTypeEnum.MATERIAL.getCode(), defaultMateriaTagDto);  	     
    	// 查询广告推广链接标签 标签为空赋值
        ResourceTagsDto promoteURLTagDto = resourceTagsService.selectResourceTagsById(advertId, ResourceTagsTypeEnum.AD.getCode());       
        if(promoteURLTagDto.getResourceId()== null){
        	promoteURLTagDto.setResourceId(advertId);
        	promoteURLTagDto.setResourceType(ResourceTagsTypeEnum.AD.getCode());
        }  
        map.put(ResourceTagsTypeEnum.AD.getCode(), promoteURLTagDto);   
        return map;
    }


	/**
	 * A null material list gives a new empty list and no tag query. Otherwise each material's id
	 * is collected in list order and passed to one batch query for the MATERIAL type.
	 */
	@Override
	public List<ResourceTagsDto> selectMateriaTagsByAdvertId(Long advertId) throws TuiaCoreException {
        Optional<List<AdvertMaterialDto>> listOptinoal = Optional.ofNullable(advertMaterialService.queryMaterialList(advertId));
        if(listOptinoal.isPresent()){
        	List<Long> AdvertMaterialIds = listOptinoal.get().stream().map(BaseDto::getId).collect(Collectors.toList());
            return resourceTagsService.selectResourceTagsByIds(AdvertMaterialIds, ResourceTagsTypeEnum.MATERIAL.getCode());
        }else {
        	return Lists.newArrayList();
        }
	}


}
