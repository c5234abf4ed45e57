/*
 * Declares the remote contract for reading and writing resource tag records, each call answered
 * through a DubboResult. Reads take one id or an id list together with a ResourceTagsTypeEnum, or
 * take an advert id and return a map keyed by String. Writes return an Integer and come as insert,
 * update, single-tag upsert and list upsert.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.resourceTags;

import cn.com.talrevex.tuia.core.api.dto.resourceTags.ResourceTagsDto;
import cn.com.talrevex.tuia.core.api.enums.ResourceTagsTypeEnum;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

public interface RemoteResourceTagsService {
    //通过id查询某个标签的某种类型
    DubboResult<ResourceTagsDto> selectResourceTagsById(Long id, ResourceTagsTypeEnum resourceTagsTypeEnum);
    //通过id集合查询标签的某个类型
    DubboResult<List<ResourceTagsDto>> selectResourceTagsByIds(List<Long> idList, ResourceTagsTypeEnum resourceTagsTypeEnum);
    //通过广告id查询标签
    DubboResult<Map<String,ResourceTagsDto>> selectResourceTagsByAdvertId(Long advertId);

    //新增标签信息，不存在的类型则更新，存在的更新
    DubboResult<Integer> insetResourceTags(ResourceTagsDto resourceTagsDto);
    //更新标签信息
    DubboResult<Integer> updateResourceTags(ResourceTagsDto resourceTagsDto);
    //更新或者插入标签信息--只针对一个标签的
    DubboResult<Integer> updateOrInsertResourceTags(ResourceTagsDto resourceTagsDto);
    //更新或插入一个广告的标签信息--针对多个标签
    DubboResult<Integer> updateOrInsertList(List<ResourceTagsDto> resourceTagsDtos);
}
