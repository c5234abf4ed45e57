package cn.com.talrevex.tuia.adx.center.api.remoteservice.tag;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.tag.TagMappingCategoryDTO;
import cn.com.talrevex.tuia.adx.center.api.dto.tag.TagMappingDTO;
import cn.com.talrevex.tuia.adx.center.api.dto.tag.TagMappingRelationDTO;
import cn.com.talrevex.tuia.adx.center.api.dto.tag.TuiaTagAddMappingDTO;
import cn.com.talrevex.tuia.adx.center.api.exception.ActivityCenterException;

import java.util.List;
import java.util.Set;

/**
 * 描述：标签mapping组服务
 */
@AdvancedFeignClient
public interface RemoteTagMappingService {

    /**
     * 新增标签mapping组分类
     *
     * @param categoryDTO 分类信息
     * @throws ActivityCenterException 自定义异常
     */
    void addCategory(TagMappingCategoryDTO categoryDTO) throws ActivityCenterException;

    /**
     * 新增标签mapping组
     *
     * @param tagMappingDTO mapping组信息
     * @throws ActivityCenterException 自定义异常
     */
    void addTagMapping(TagMappingDTO tagMappingDTO) throws ActivityCenterException;

    /**
     * 新增标签mapping组
     *
     * @param tagMappingDTO mapping组信息
     * @throws ActivityCenterException 自定义异常
     * @return tagId
     */
    Long addTagMappingReturnId(TagMappingDTO tagMappingDTO) throws ActivityCenterException;

    /**
     * 分类绑定mapping组
     *
     * @param tagMappingRelationDTO mapping组信息
     * @throws ActivityCenterException 自定义异常
     */
    void categoryAddMapping(TagMappingRelationDTO tagMappingRelationDTO) throws ActivityCenterException;

    /**
     *  直接新增标签(用于标签自动打标服务)
     *
     * @param addMappingDTO mapping组信息
     * @throws ActivityCenterException 自定义异常
     */
    void addTags(TuiaTagAddMappingDTO addMappingDTO) throws ActivityCenterException;

    /**
     *  删除标签
     *
     * @param tagId 标签id
     * @param mappingId mappingId
     */
    void deleteTag(Long tagId, Long mappingId);

    /**
     * 获取标签mapping组分类
     * @param categoryIds
     * @return
     */
    List<TagMappingCategoryDTO> getCategoryMappingTag(List<Long> categoryIds);
    /**
     * 根据分类id获取标签map映射关系
     * @param mappingIds
     * @return
     */
    List<TagMappingDTO> getTagByMapping(List<Long> mappingIds);

    /**
     * 根据流量标签获取策略信息，在排序标签4.0页面 将标签进行转换，算法目前无法改
     * @param mixTagIds
     * @return
     */
    List<String> queryDomainPuScene(List<Long> mixTagIds);

    /**
     * 根据流量标签获取dpa策略id集合信息
     * @param tagIds
     * @return
     */
    Set<Long> getDomainMappingsByTagIds(List<Long> tagIds);
}
