package cn.com.talrevex.tuia.adx.center.api.remoteservice.tag;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.bean.enums.ActTagGroupEnum;
import cn.com.talrevex.tuia.adx.center.api.bean.enums.TagRelationTypeEnum;
import cn.com.talrevex.tuia.adx.center.api.common.PageDto;
import cn.com.talrevex.tuia.adx.center.api.req.ReqPageQuery;
import cn.com.talrevex.tuia.adx.center.api.dto.tag.TagBindDTO;
import cn.com.talrevex.tuia.adx.center.api.dto.tag.TagCategoryGroupDTO;
import cn.com.talrevex.tuia.adx.center.api.dto.tag.TagGroupCategoryDTO;
import cn.com.talrevex.tuia.adx.center.api.dto.tag.TagGroupDTO;
import cn.com.talrevex.tuia.adx.center.api.dto.tag.TagGroupRelationDTO;
import cn.com.talrevex.tuia.adx.center.api.dto.tag.TagRelationDTO;
import cn.com.talrevex.tuia.adx.center.api.dto.tag.TuiaTagDTO;
import cn.com.talrevex.tuia.adx.center.api.dto.tag.son.OCRSlotKeyDTO;
import cn.com.talrevex.tuia.adx.center.api.dto.tag.son.SlotKeyTagDTO;
import cn.com.talrevex.tuia.adx.center.api.exception.ActivityCenterException;

import java.util.List;
import java.util.Map;

/**
 * 标签服务
 */
@AdvancedFeignClient
public interface RemoteTagService {

    /**
     * The argument holds tag ids, not group ids, and the result is TagGroupDTO. To fetch groups by
     * their own ids, use getTagGroupByIds.
     */
    List<TagGroupDTO> getTagByGroup(List<Long> userTags);

    /**
     * Returns no id, unlike addTagGroupReturnId for groups. A caller cannot get the new tag's id
     * from this call.
     */
    void addTag(TuiaTagDTO tag) throws ActivityCenterException;

    /**
     * 标签排序
     */
    void tagSort(List<Long> tagIds, Long groupId) throws ActivityCenterException;

    /**
     * 删除标签
     */
    void deleteTag(Long tagId) throws ActivityCenterException;

    /**
     * 新增标签组
     */
    void addTagGroup(TagGroupDTO tagGroupDTO) throws ActivityCenterException;

    /**
     * 新增标签组(返回新标签组id)
     */
    Long addTagGroupReturnId(TagGroupDTO tagGroupDTO) throws ActivityCenterException;

    /**
     * 标签组排序
     */
    void tagGroupSort(List<Long> tagGroupIds) throws ActivityCenterException;

    /**
     * 删除标签组
     */
    void deleteTagGroup(Long groupId) throws ActivityCenterException;

    /**
     * 标签组下拉
     */
    List<TagGroupDTO> getTagGroup4DropDown(String name);

    /**
     * 根据分类id获取标签组映射关系
     *
     * @param categoryIds
     * @return
     */
    List<TagGroupCategoryDTO> getCategoryGroupTag(List<Long> categoryIds);

    /**
     * 新增标签组分类
     *
     * @param categoryDTO
     * @throws ActivityCenterException 自定义异常
     */
    void addCategory(TagGroupCategoryDTO categoryDTO) throws ActivityCenterException;

    /**
     * 分类绑定标签组
     *
     * @param tagGroupRelationDTO 标签组信息
     * @throws ActivityCenterException 自定义异常
     */
    void categoryAddGroup(TagGroupRelationDTO tagGroupRelationDTO) throws ActivityCenterException;

    /**
     * 分类解绑标签组
     *
     * @param tagGroupRelationDTO 标签组信息
     * @throws ActivityCenterException 自定义异常
     */
    void categoryDelGroup(TagGroupRelationDTO tagGroupRelationDTO) throws ActivityCenterException;

    /**
     * 删除分类
     *
     * @param categoryId 分类id
     * @throws ActivityCenterException 自定义异常
     */
    void deleteCategory(Long categoryId) throws ActivityCenterException;

    /**
     * 分类下的标签组排序
     *
     * @param tagCategoryGroupSortDTOS 排序信息
     * @param categoryId               分类id
     * @throws ActivityCenterException 自定义异常
     */
    void tagCategoryGroupSort(List<TagCategoryGroupDTO> tagCategoryGroupSortDTOS, Long categoryId) throws ActivityCenterException;

    /**
     * 修改标签组
     *
     * @param tagGroupDTO 标签组信息(String remark acId isMultiple 修改一项、两项或多项均可)
     *                    一项：仅修改群备注
     *                    两项：修改群备注和所属账户
     *                    多项：同时修改群备注、账户、标签顺序
     * @throws ActivityCenterException 自定义异常
     */
    void updateTagGroup(TagGroupDTO tagGroupDTO) throws ActivityCenterException;

    /**
     * 修改标签
     *
     * @param tagDto 标签信息
     * @throws ActivityCenterException 自定义异常
     */
    void updateTag(TuiaTagDTO tagDto) throws ActivityCenterException;

    /**
     * 标签绑定（改绑）
     *
     * @param bindDTO 被绑定的标签组/标签信息
     * @throws ActivityCenterException 自定义异常
     */
    void bindTag(TagBindDTO bindDTO) throws ActivityCenterException;

    /**
     * 根据主id，批量查询type所对应的标签列表
     *
     * @param subIds 主id
     * @param type   类型 BusinessTagTypeEnum
     * @return Map<Long, List < Long>>:KEY:子Id；Long:标签id
     */
    Map<Long, List<Long>> getTagMap(List<Long> subIds, Integer type);

    /**
     * 根据主id，批量查询type所对应的标签列表
     *
     * @param subIds 主id
     * @param type   类型 BusinessTagTypeEnum
     * @return Map<Long, List < String>>:KEY:子Id；String:标签名称
     */
    Map<Long, List<String>> getTagNameMap(List<Long> subIds, Integer type);

    /**
     * 根据主id，批量查询type和 relationType 所对应的标签列表
     * @param subIds  主id
     * @param type   类型 BusinessTagTypeEnum
     * @param relationType
     * @return
     */
    Map<Long, List<String>> getTagNames(List<Long> subIds, Integer type, Integer relationType);


    /**
     * 根据主看key，批量查询type所对应的标签id和标签名-Map
     *
     * @param subIds 主id
     * @param type   类型 BusinessTagTypeEnum
     * @return
     */
    Map<Long, Map<Long, String>> getTagIdAndNameMap(List<Long> subIds, Integer type);

    /**
     * 获取主板块的所用来源
     *
     * @param type BusinessTagTypeEnum
     * @return List<TagGroupCategoryDTO>
     */
    List<TagGroupCategoryDTO> getSubTags(Integer type);

    /**
     * 获取投票id
     *
     * @return long
     */
    Long getInnvoteTagId();

    /**
     * 根据广告主Id获取标签
     *
     * @param advertId
     * @param actTagGroupEnum 标签组枚举
     * @return 标签Id 数组
     */
    List<Long> getTagsByAct(Long advertId, ActTagGroupEnum actTagGroupEnum);

    /**
     * 根据广告主的Ids获取标签，
     *
     * @param advertIds
     * @param actTagGroupEnum 标签组枚举
     * @return
     */
    Map<Long, List<Long>> getTagsByActs(List<Long> advertIds, ActTagGroupEnum actTagGroupEnum);

    /**
     * 根据广告主的Ids获取标签名称，
     *
     * @param advertIds
     * @param actTagGroupEnum 标签组枚举
     * @return
     */
    Map<Long, List<String>> getTagNamesByActs(List<Long> advertIds, ActTagGroupEnum actTagGroupEnum);

    /**
     * 根据标签数据查询广告主信息
     *
     * @param tagIds 标签Id列表
     * @param tagRelationType 标签关联类型枚举
     * @return 广告主Id列表
     */
    List<Long> getSubIdsByTags(List<Long> tagIds, TagRelationTypeEnum tagRelationType);

    /**
     * 根据标签Id获取，分类下的关联外键id
     * @param tagIds
     * @param relationType
     * @return
     */
    List<Long> getSubIdsByTagIdsAndCategoryId(List<Long> tagIds,Long relationType);

    /**
     * 根据标签数据查询广告主信息 取交集
     *
     * @param tagIds        标签Id列表
     * @param tagRelationTypeEnum 标签信息
     * @return 广告主Id列表
     */
    List<Long> getSubIdsByTagsTakeIntersection(List<Long> tagIds, TagRelationTypeEnum tagRelationTypeEnum);

    /**
     * 暂时用于查询节点数据，后期可进行一次业务查询优化
     *
     * @param id  广告Id
     * @param tagRelationType 标签关联类型枚举
     * @return 标签Dto列表
     */
    List<TuiaTagDTO> getTagBySubId(Long id, Integer tagRelationType);

    /**
     * Same signature shape as getByIds: a list of tag ids in, TuiaTagDTO out. getById is the
     * single-id form.
     */
    List<TuiaTagDTO> getTagByIds(List<Long> tagIds);

    /**
     * 根据广告主id删除标签
     *
     * @param id 广告Id
     * @param tagRelationType 标签关联类型枚举
     */
    void deleteBySubId(Long id, TagRelationTypeEnum  tagRelationType) throws ActivityCenterException;

    /**
     * 根据标签数据查询广告主信息 取交集
     *
     * @param subIds        广告主Id列表
     * @param type 标签类型
     * @return 标签信息
     */
    List<TagRelationDTO> getTagRelationBySubIds(List<Long> subIds, Integer type);

    /**
     * @Description 根据id 获取tag
     * @param id
     * @return cn.com.talrevex.tuia.adx.center.api.dto.tag.TuiaTagDTO
     */
    TuiaTagDTO getById(Long id);

    /**
     * Same input and output types as getTagByIds. For one id, use getById.
     */
    List<TuiaTagDTO> getByIds(List<Long> ids);

    /**
     * 根据子Id和类型查询对应的记录
     * @param tagRelationDTO
     * @return
     */
    List<TagRelationDTO> listByAllIds(List<TagRelationDTO> tagRelationDTO);

    /**
     * 查询槽位关键词信息
     * @param req
     * @return
     */
    PageDto<TuiaTagDTO> getSlotKeyWords(ReqPageQuery req);

    /**
     * Same ReqPageQuery as getSlotKeyWords, but each row is a SlotKeyTagDTO instead of a
     * TuiaTagDTO.
     */
    PageDto<SlotKeyTagDTO> getSlotKeyWordsMore(ReqPageQuery req);

    /**
     * OCR industry variant of the paged slot keyword query. It takes the same ReqPageQuery and
     * returns OCRSlotKeyDTO rows.
     */
    PageDto<OCRSlotKeyDTO> getOCRIndustrySlotKeyWordsMore(ReqPageQuery req);

    /**
     * Takes no ReqPageQuery, so this total cannot apply the filters of a getSlotKeyWords request.
     * Do not use it as that page's filtered count.
     */
    Integer getSlotKeyWordsCount();

    /**
     * Takes no ReqPageQuery, so this total cannot reflect the filters passed to
     * getOCRIndustrySlotKeyWordsMore.
     */
    Integer getOCRIndustrySlotKeyWordsCount();

    /**
     * 根据ids批量删除
     * @param ids
     * @return
     */
    Boolean removeTagRelationByIds(List<Long> ids);

    /**
     * 批量插入
     * @param tagRelations
     * @return
     */
    Boolean saveBatchTagRelation(List<TagRelationDTO> tagRelations);

    /**
     * 根据id更新标签关联表的数据
     * @param relation
     * @return
     */
    Boolean updateTagRelationById(TagRelationDTO relation);

    /**
     * 根据标签组id查询标签Dto集合
     * @param groupId
     * @return
     */
    List<TuiaTagDTO> getByGroupId(Long groupId);

    /**
     * 根据标签组ids 查询所有组内的标签
     * @param groupIds
     * @return
     */
    List<TuiaTagDTO> getByGroupIds(List<Long> groupIds);

    /**
     * 根据标签组id查询
     * @param groupIds
     * @return
     */
    List<TagGroupDTO> getTagGroupByIds(List<Long> groupIds);


    /**
     * Batch form keyed by many order ids and one Integer order type. removeBySubIdAndRelationType
     * deletes by a single order id with the same kind of type.
     */
    List<TagRelationDTO> listTagRelation(List<Long> orderIds, Integer orderType);

    /**
     * The TagRelationDTO acts as the filter object here. getRelationList takes the same parameter
     * type.
     */
    List<TagRelationDTO> listTagRelationByParam(TagRelationDTO tagRelationDTO);

    /**
     * Turns an Integer relation type into a Long category id. Some methods here select relations
     * by relation type and others by category id.
     */
    Long getCategoryIdByRelationType(Integer relationType);

    /**
     * Returns a primitive int, whereas removeTagRelationByIds returns Boolean. It takes the
     * relation type as a raw Integer and declares no ActivityCenterException, unlike
     * deleteBySubId, which takes TagRelationTypeEnum.
     */
    int removeBySubIdAndRelationType(Long orderId, Integer orderType);
    /**
     * 获取标签关联
     * @param tagRelationDTOS
     * @return
     */
    List<TagRelationDTO> getListTagRelationByType(List<TagRelationDTO> tagRelationDTOS);

    /**
     * 根据标签获取标签关联集合
     * @param tagRelationDTO
     * @return
     */
    List<TagRelationDTO> getRelationList(TagRelationDTO tagRelationDTO);
}
