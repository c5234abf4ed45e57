package cn.com.talrevex.tuia.core.api.remoteservice.resourceTags;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.resourceTags.ResourceTagsDto;
import cn.com.talrevex.tuia.core.api.enums.ResourceTagsTypeEnum;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Feign client for resource tags. Some methods return DubboResult, which callers must unwrap; the
 * batch and delete methods return a plain Integer. selectResourceTagsByAdvertId reports failure
 * through the checked BizException. getAllPromoteTags holds each key's tags in a Set, so a tag
 * appears at most once per key.
 */
@AdvancedFeignClient
public interface RemoteResourceTagsService {

    /**
     * 查询某标签
     * @param id
     * @param resourceTagsTypeEnum
     * @return
     */
    DubboResult<ResourceTagsDto> selectResourceTagsById(Long id, ResourceTagsTypeEnum resourceTagsTypeEnum);

    /**
     * 根据id列表及类型查询标签
     * @param ids
     * @param resourceTagsTypeEnum
     * @return
     */
    DubboResult<List<ResourceTagsDto>> selectResourceTagsByIds(List<Long> ids, ResourceTagsTypeEnum resourceTagsTypeEnum);
    /**
     * 根据广告ID查询标签
     * @param advertId
     * @return
     */
    Map<String, List<ResourceTagsDto>> selectResourceTagsByAdvertId(Long advertId) throws BizException;
    /**
     * 新增标签
     * @param resourceTags
     * @return
     */
    DubboResult<Integer> insetResourceTags(ResourceTagsDto resourceTags);
    /**
     * 更新标签
     * @param resourceTags
     * @return
     */
    DubboResult<Integer> updateResourceTags(ResourceTagsDto resourceTags);

    /**
     * 更新或新增标签
     * @param resourceTags
     * @return
     */
    DubboResult<Integer> updateOrInsertResourceTags(ResourceTagsDto resourceTags);

    /*
      * 批量更新或新增list
      * @param resourceTagsList
      * @return
      */
    DubboResult<Integer> updateOrInsertList(List<ResourceTagsDto> resourceTagsList);
    /*
     * 查询默认标签
     * @param type
     * @return
     */
    List<ResourceTagsDto> selectResourceTagsByType(String type);

    /*
     * 新增列表
     * @param resourceTagsList
     * @return
     */
    Integer batchInsetResourceTags(List<ResourceTagsDto> resourceTagsList);
    /*
     * 更新列表
     * @param resourceTagsList
     * @return
     */
    Integer batchUpdateResourceTags(List<ResourceTagsDto> resourceTagsList);
    /*
     * 删除标签
     * @param resourceTagsDto
     * @return
     */
    Integer deleteResourceTags(ResourceTagsDto resourceTagsDto);

    /**
     * @descrption 获得所有的推广目标标签的运营标签
     */
    Map<Long, Set<String>> getAllPromoteTags();
}
