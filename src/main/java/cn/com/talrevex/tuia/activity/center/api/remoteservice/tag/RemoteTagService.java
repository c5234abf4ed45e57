/*
 * Declares a Feign remote client for managing tags. Tags sit in tag groups, groups are linked to
 * categories, and tags are bound to subject IDs such as ads or crowds through tag relations that
 * carry a relation type. Callers build and reorder this hierarchy with add, update, delete, sort
 * and bind calls, many of which declare the checked ActivityCenterException. They read it back in
 * bulk through methods that return maps keyed by subject ID. The relation type is passed as a raw
 * Integer in some methods and as TagRelationTypeEnum in others, and activity lookups take
 * ActTagGroupEnum. Keyword-package queries page through ReqPageQuery into PageDto and have
 * separate total-count methods.
 */
package cn.com.talrevex.tuia.activity.center.api.remoteservice.tag;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.bean.enums.ActTagGroupEnum;
import cn.com.talrevex.tuia.adx.center.api.bean.enums.TagRelationTypeEnum;
import cn.com.talrevex.tuia.activity.center.api.common.PageDto;
import cn.com.talrevex.tuia.activity.center.api.dto.req.ReqPageQuery;
import cn.com.talrevex.tuia.activity.center.api.dto.tag.TagBindDTO;
import cn.com.talrevex.tuia.adx.center.api.dto.tag.TagCategoryGroupDTO;
import cn.com.talrevex.tuia.activity.center.api.dto.tag.TagGroupCategoryDTO;
import cn.com.talrevex.tuia.activity.center.api.dto.tag.TagGroupDTO;
import cn.com.talrevex.tuia.activity.center.api.dto.tag.TagGroupRelationDTO;
import cn.com.talrevex.tuia.adx.center.api.dto.tag.TagRelationDTO;
import cn.com.talrevex.tuia.activity.center.api.dto.tag.TuiaTagDTO;
import cn.com.talrevex.tuia.activity.center.api.dto.tag.son.OCRSlotKeyDTO;
import cn.com.talrevex.tuia.activity.center.api.dto.tag.son.SlotKeyTagDTO;
import cn.com.talrevex.tuia.adx.center.api.exception.ActivityCenterException;

import java.util.List;
import java.util.Map;

/**
 * tag标签
 */
@AdvancedFeignClient()
public interface RemoteTagService {

    /**
     * 查询组下所有的标签
     */
    List<TagGroupDTO> getTagByGroup (List <Long> groupId);

    /**
     * 新增标签
     */
    void addTag (TuiaTagDTO tag) throws ActivityCenterException;

    /**
     * 标签排序
     */
    void tagSort (List <Long> tagSort, Long groupid) throws ActivityCenterException;

    /**
     * 删除标签
     */
    void deleteTag (Long groupId) throws ActivityCenterException;

    /**
     * 添加标签组
     */
    void addTagGroup (TagGroupDTO tagGroup) throws ActivityCenterException;

    /**
     * 添加标签组-返回id
     */
    Long addTagGroupReturnId (TagGroupDTO tagGroup) throws ActivityCenterException;
    /**
     * 标签组拖拽
     */
    void tagGroupSort (List <Long> ids) throws ActivityCenterException;

    /**
     * 删除标签组
     */
    void deleteTagGroup (Long groupId) throws ActivityCenterException;

    /**
     * 获得标签下拉组
     */
    List <TagGroupDTO> getTagGroup4DropDown (String tagType);

    /**
     * 查得分类下所有的标签组
     */
    List <TagGroupCategoryDTO> getCategoryGroupTag (List <Long> categoryId);

    /**
     * 添加分类
     */
    void addCategory (TagGroupCategoryDTO tagGroupCategory) throws ActivityCenterException;

    /**
     * 分类添加组
     */
    void categoryAddGroup (TagGroupRelationDTO tagCategoryGroup) throws ActivityCenterException;

    /**
     * 分类删除组
     */
    void categoryDelGroup (TagGroupRelationDTO tagCategoryGroup) throws ActivityCenterException;

    /**
     * 删除分类
     */
    void deleteCategory (Long categoryId) throws ActivityCenterException;

    /**
     * 分类组拖拽排序
     */
    void tagCategoryGroupSort (List <TagCategoryGroupDTO> tagCategoryGroupList, Long categoryId) throws ActivityCenterException;

    /**
     * 编辑标签组
     */
    void updateTagGroup (TagGroupDTO tagGroup) throws ActivityCenterException;

    /**
     * 标签编辑
     */
    void updateTag (TuiaTagDTO tag) throws ActivityCenterException;

    /**
     * 绑定标签
     */
    void bindTag (TagBindDTO tagBind) throws ActivityCenterException;

    /**
     * 拷贝屏蔽ocr或关键词
     */
    void copyOcrAndKeyWordsShieldTag (Long oldId, Long newId);

    /**
     * 批量获取人群、广告的屏蔽标签
     *
     * @param subIds          人群、广告主键id集合
     * @param relationType    TagRelationTypeEnum枚举值
     */
    Map <Long, List <Long>> getTagMap (List <Long> subIds, Integer relationType);

    /**
     * 批量获取人群、广告的屏蔽标签 key：广告主键 key:标签名称
     *
     * @param subIds       人群、广告主键id集合
     * @param relationType TagRelationTypeEnum枚举值
     * @return map key：广告主键 key:标签名称
     */
    Map <Long, List <String>> getTagNameMap (List <Long> subIds, Integer relationType);

    /**
     * 批量获取人群、广告的屏蔽标签 key：广告id key：status 广告启用状态 value：屏蔽标签名称
     *
     * @param subIds       人群、广告主键id集合
     * @param relationType TagRelationTypeEnum枚举值
     * @return map key：广告主键 key:标签名称
     */
    Map <Long, List <String>> getTagNames (List <Long> subIds, Integer relationType, Integer status);

    /**
     * @return subId:{tagId:tagName}
     */
    Map <Long, Map <Long, String>> getTagIdAndNameMap (List <Long> productIds, Integer relationType);

    /**
     * 根据关系类型获取相应的子分组
     */
    List <TagGroupCategoryDTO> getSubTags (Integer relationType);

    //违禁词ID
    Long getInnvoteTagId ();

    /**
     * 根据活动获取标签id集合
     *
     * @param type          活动分类枚举 {@link ActTagGroupEnum}
     */
    List <Long> getTagsByAct (Long adiClassifyId, ActTagGroupEnum type);

    /**
     * 根据活动id批量获取标签id集合
     *
     * @param adiClassifyIds 要批量获取的活动id集合
     * @param type           活动分类枚举 {@link ActTagGroupEnum}
     * @return Map<活动分类id ,List<标签id>>
     */
    Map <Long, List <Long>> getTagsByActs (List <Long> adiClassifyIds, ActTagGroupEnum type);

    /**
     * 根据活动id批量获取标签name集合
     *
     * @param adiClassifyIds 要批量获取的活动id集合
     * @param type           活动分类枚举 {@link ActTagGroupEnum}
     * @return Map<活动分类id ,List<标签名称>>
     */
    Map <Long, List <String>> getTagNamesByActs (List <Long> adiClassifyIds, ActTagGroupEnum type);

    /**
     * @param tagIds       屏蔽或筛选标签
     * @param relationType 关联类型
     */
    List <Long> getSubIdsByTags (List <Long> tagIds, TagRelationTypeEnum relationType);

    /**
     * 根据圈选的分类标，获取某个分类下对应的人群
     */
    List <Long> getSubIdsByTagIdsAndCategoryId (List <Long> tagIds,
                                                Long categoryId);

    /**
     * 根据圈选的分类标签，获取某个标签组下对应的人群
     */
    List <Long> getSubIdsByTagIdsAndGroupId (List <Long> tagIds,
                                             Long groupId);

    /**
     * @param tagIds       屏蔽或筛选标签
     * @param relationType 关联类型
     */
    List <Long> getSubIdsByTagsTakeIntersection (List <Long> tagIds, TagRelationTypeEnum relationType);

    /**
     * 根据主键Id和类型查询绑定的标签
     *
     * @param subId        广告/人群/相关联Id
     * @param relationType 关联类型
     */
    List <TuiaTagDTO> getTagBySubId (Long subId, Integer relationType);

    /**
     * Takes tag primary keys and returns TuiaTagDTO records. It has the same parameter and return
     * types as getByIds further down, so this interface alone does not tell the two apart. Check
     * what each returns before choosing one or switching a caller from one to the other.
     */
    List <TuiaTagDTO> getTagByIds (List <Long> tagIds);

    /**
     * @param subId        广告/人群/相关联Id
     */
    void deleteBySubId (Long subId, TagRelationTypeEnum relationType) throws ActivityCenterException;

    /**
     * Returns relation rows rather than tags for the given subject IDs. The relation type is a raw
     * Integer here, which the documented methods describe as a TagRelationTypeEnum value, while
     * deleteBySubId takes the enum itself. listTagRelation has the same shape, taking a list of
     * subject IDs and an Integer type.
     */
    List <TagRelationDTO> getTagRelationBySubIds (List <Long> subIds, Integer relationType);

    /**
     * 根据主键获取标签
     */
    TuiaTagDTO getById (Long id);

    /**
     * 根据主键获取标签
     */
    List<TuiaTagDTO> getByIds(List<Long> ids);

    /**
     * 根据任意参数列出标签关系
     */
    List<TagRelationDTO> listByAllIds(List<TagRelationDTO> list);

    /**
     * 词包获取abtest时用的
     */
    PageDto<TuiaTagDTO> getSlotKeyWords(ReqPageQuery reqPageQuery);

    /**
     * 词包使用场景
     */
    PageDto<SlotKeyTagDTO> getSlotKeyWordsMore(ReqPageQuery reqPageQuery);

    /**
     * 词包使用场景(OCR标题+行业)
     */
    PageDto<OCRSlotKeyDTO> getOCRIndustrySlotKeyWordsMore(ReqPageQuery reqPageQuery);

    /**
     * 词包abtest时用的&&词包使用场景-词包的总数
     */
    Integer getSlotKeyWordsCount();

    /**
     * 词包使用场景-词包的总数(OCR标题+行业)
     */
    Integer getOCRIndustrySlotKeyWordsCount();

    /**
     * 根据ids批量删除
     */
    Boolean removeTagRelationByIds(List<Long> ids);

    /**
     * 批量保存
     */
    Boolean saveBatchTagRelation(List<TagRelationDTO> list);

    /**
     * 根据主键id更新tag_relation
     */
    Boolean updateTagRelationById(TagRelationDTO list);

    /**
     * 根据标签组id获取标签
     */
    List<TuiaTagDTO> getByGroupId(Long tagGroupId);

    /**
     * 根据标签组id查询标签
     */
    List<TuiaTagDTO> getByGroupIds(List<Long> ids);

    /**
     * 根据标签组表id获取标签组
     */
    List<TagGroupDTO> getTagGroupByIds(List<Long> ids);

    /**
     * 根据主键和类型获取关系数据
     */
    List<TagRelationDTO> listTagRelation(List<Long> subId,Integer relationType);

    /**
     * 根据入参获取关系
     */
    List<TagRelationDTO> listTagRelationByParam(TagRelationDTO param);
    /**
     * 根据tag类型获取标签分类
     */
    Long getCategoryIdByRelationType(Integer relationType);

    /**
     * Unlike deleteBySubId, this takes the relation type as an Integer, returns an int instead of
     * void, and declares no checked exception. A caller moving between the two must convert the
     * enum to its Integer value, and it can only meet failures here as unchecked exceptions.
     */
    int removeBySubIdAndRelationType(Long subId, Integer relationType);

    /**
     * Takes a list of TagRelationDTO objects as the query input rather than plain IDs.
     * listByAllIds has the same parameter and return types, so the fields a caller fills in each
     * DTO decide what comes back.
     */
    List<TagRelationDTO> getListTagRelationByType(List<TagRelationDTO> list);

    /**
     * Takes a single TagRelationDTO as the filter and returns the matching relation rows. It has
     * the same shape as listTagRelationByParam, so the fields set on the DTO are the only way a
     * caller narrows the result.
     */
    List<TagRelationDTO> getRelationList(TagRelationDTO tagRelationDTO);

    /**
     * 通过appId获取关联的行业标签
     */
    TagRelationDTO queryIndustryTagByAppId(Long appId);

    /**
     * 添加标签和应用关系
     */
    void bindTag2(TagBindDTO tagBindDTO);

    /**
     * 通过appId获取流量渠道
     */
    String queryTrafficChannelByAppId(Long appId);
}
