package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaTagDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.TagLibraryDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Set;

/**
 * Feign client for the tag library and media tags. Some calls return DubboResult and others return
 * bare values, so check each signature before unwrapping. getLikeTitle and getLikeId take the same
 * search term. One returns a Set of String and the other a Set of Long, so neither result holds
 * duplicates.
 */
@AdvancedFeignClient
public interface RemoteMediaTagService {

    /**
     *
     * 功能描述: 添加一级分类or二级分类
     * @param: [name, parentId, type]
     * @return: cn.com.talrevex.wolf.dubbo.DubboResult<java.lang.Long>
     */
    DubboResult<Long> insert(String name,Long parentId,Integer type);

    /**
     *
     * 功能描述: 获取所有的分类 并封装成树形结构
     * @return: cn.com.talrevex.wolf.dubbo.DubboResult<java.util.List<TagLibraryDto>>
     */
    DubboResult<List<TagLibraryDto>> getAll();


    /**
     * 查询所有平台封禁tag
     * @return
     */
    List<TagLibraryDto> getDomainGradeBlock();

    /**
     *
     * 功能描述: 根据name模糊查询二级分类
     * @param: [term]
     * @return: cn.com.talrevex.wolf.dubbo.DubboResult<java.util.Set<java.lang.String>>
     */
    DubboResult<Set<String>> getLikeTitle(String term);
    /**
     *
     * 功能描述: 根据name模糊查询二级分类
     * @param: [term]
     * @return: cn.com.talrevex.wolf.dubbo.DubboResult<java.util.Set<java.lang.Long>>
     */
    DubboResult<Set<Long>> getLikeId(String term);

    /**
     *
     * 功能描述: 打disable标签 类型1
     * @param: [id]
     * @return: cn.com.talrevex.wolf.dubbo.DubboResult<java.lang.Boolean>
     */
    DubboResult<Boolean> deleteTag1(Long id);

    /**
     *
     * 功能描述: 打disable标签 类型2
     * @param: [id]
     * @return: cn.com.talrevex.wolf.dubbo.DubboResult<java.lang.Boolean>
     */
    DubboResult<Boolean> deleteTag2(Long id);

    /**
     * 功能描述: 根据appId与数据类型删除
     * @param: [id, type]
     * @return: java.lang.Integer
     */
    Integer deleteByAppIdAndBlockType(Long id,  Integer type);

    /**
     *
     * 功能描述: 保存媒体打的需要封禁的标签
     * @param: [mediaTagDto]
     * @return: cn.com.talrevex.wolf.dubbo.DubboResult<java.lang.Boolean>
     */
    DubboResult<Boolean> updateMediaTag(MediaTagDto mediaTagDto);

    /**
     *
     * 功能描述: 根据二级标签ID获取应用id集合
     * @param: [tag2Id]
     * @return: cn.com.talrevex.wolf.dubbo.DubboResult<java.util.List<java.lang.Long>>
     */
    DubboResult<List<Long>> getAppIdsByTag(Long tag2Id);

    /**
     *
     * 功能描述:根据媒体ID批量查询
     * @param: [appIds]
     * @return: cn.com.talrevex.wolf.dubbo.DubboResult<java.util.List<MediaTagDto>>
     */
    DubboResult<List<MediaTagDto>> getByAppIds(List<Long> appIds);


    /**
     * Takes a list of ids plus one blockType and wraps the result. The single-tag
     * getByTagIdAndBlock returns a bare list instead.
     */
    DubboResult<List<MediaTagDto>> getByIdsAndBlock(List<Long> ids, Integer blockType);

    /**
     *
     * 功能描述:根据tagId 查询
     * @param: [tag2Id, blockType]
     * @return: java.util.List<MediaTagDto>
     */
    List<MediaTagDto> getByTagIdAndBlock(Long tag2Id, Integer blockType);


    /**
     * 查询id对应的活动只含的非平台封禁标签
     * @param allianceId
     * @return
     */
    List<Long> getTagsByActivityId(Long allianceId);

    /**
     * 修改活动标签
     * @param allianceId
     * @param tags
     * @return
     */
    Boolean updateActivityTag(Long allianceId ,List<Long> tags);


    /**
     * 获取活动对应标签
     * @return
     */
    List<TagLibraryDto>  getActivityTagLibrary();

    /**
     * 修改标签名称
     * @param tagLibraryDTO
     * @return
     */
    Boolean updateTag(TagLibraryDto tagLibraryDTO);

}
