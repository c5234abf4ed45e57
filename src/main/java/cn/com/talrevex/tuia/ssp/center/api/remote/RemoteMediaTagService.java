package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.boot.netflix.feign.hystrix.FeignHystrixProperty;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaTagDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqUpdateMediaUserPortraitTagDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqUpdateRiskMediaTagDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.TagLibraryDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Set;

/**
 * Remote client for tag data. Only getByAppIds overrides the timeout, to 30 seconds. Wrapped and
 * unwrapped variants of several lookups sit side by side.
 */
@AdvancedFeignClient()
public interface RemoteMediaTagService {

    /**
     * 为应用添加标签
     * @param appId
     * @param tagId
     * @param blockType
     * @return
     */
    DubboResult<Long> insert(String appId,  Long tagId,  Integer blockType);

    /**
     * 获得全部分类标签
     * @return
     */
    DubboResult<List<TagLibraryDto>> getAll();

    /**
     * 获得全部分类标签
     * @return
     */
    List<TagLibraryDto> listAll();


    /**
     * 获得媒体用户画像标签
     * @return
     */
    DubboResult<List<TagLibraryDto>> getMediaUserPortraitTags();



    /**
     * 获取媒体域名等级评定 分类标签
     * @return
     */
    List<TagLibraryDto> getDomainGradeBlock();

    /**
     * 根据关键字查询出标签名称
     * @param title
     * @return
     */
    DubboResult<Set<String>> getLikeTitle(String title);

    /**
     * 根据媒体名称查询出所有媒体id
     * @param appName
     * @return
     */
    DubboResult<Set<Long>> getLikeId(String appName);

    /**
     * 删除标签表中的一级标签（软删除）
     * @param id
     * @return
     */
    DubboResult<Boolean> deleteTag1(Long id);

    /**
     * 删除标签表中的二级标签（软删除）
     * @param id
     * @return
     */
    DubboResult<Boolean> deleteTag2(Long id);

    /**
     * 根据媒体应用id和标签类别进行删除
     * @param appId
     * @param type
     * @return
     */
    Integer deleteByAppIdAndBlockType(Long appId, Integer type);

    /**
     * 更新对应媒体
     * @param mediaTagDto
     * @return
     */
    DubboResult<Boolean> updateMediaTag(MediaTagDto mediaTagDto);



    /**
     * 更新对应媒体敏感单元标签
     * @param params
     */
    void updateRiskMediaTag(ReqUpdateRiskMediaTagDto params);



    /**
     * 更新媒体用户画像标签
     * @param params
     */
    DubboResult<Boolean> updateMediaUserPortraitTag(ReqUpdateMediaUserPortraitTagDto params);


    /**
     * 根据tagId来获取appId
     * @param tagId
     * @return
     */
    DubboResult<List<Long>> getAppIdsByTag(Long tagId);

    /**
     * 根据tagId来获取appId
     * @param tagId
     * @return
     */
    List<Long> listIdsByTag(Long tagId, Integer type);

    /**
     * 根据AppIds查询标签集合
     * @param
     * @return
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds",value = "30000")
    DubboResult<List<MediaTagDto>> getByAppIds(List<Long> ids);
    /**
     * Unwrapped counterpart of getByAppIds. It lacks the 30-second override and so runs with the
     * default timeout, which can fail where the wrapped form would finish.
     */
    List<MediaTagDto> listByAppIds(List<Long> ids);

    /**
     * 根据appIds和标签类别查询标签
     * @param ids
     * @param type
     * @return
     */
    DubboResult<List<MediaTagDto>> getByIdsAndBlock(List<Long> ids, Integer type);

    /**
     * 根据标签tagId和类别type查询媒体appId的集合
     * @param tagId
     * @param type
     * @return
     */
    List<MediaTagDto> getByTagIdAndBlock(Long tagId, Integer type);

    /**
     * 根据活动id查找贴的标签
     * @param activityId
     * @return
     */
    @Deprecated
    List<Long> getTagsByActivityId(Long activityId);

    /**
     * 根据标签id找到贴的活动id
     * @param tagId
     * @return
     */
    @Deprecated
    List<Long> getActivityByTagId(Long tagId);

    /**
     * 为活动添加标签
     * @param activityId
     * @param tagIds
     * @return
     */
    @Deprecated
    Boolean updateActivityTag(Long activityId,List<Long> tagIds);

    /**
     * 活动标签
     * @return
     */
    List<TagLibraryDto> getActivityTagLibrary();

    /**
     * 获取奖品标签库
     * @return
     */
    List<TagLibraryDto> getPrizeTagLibrary();

    /**
     * 获取推荐文案标签库
     * @return
     */
    List<TagLibraryDto> getTitleTagLibrary();

    /**
     * 修改标签
     * @param tag
     * @return
     */
    Boolean updateTag(TagLibraryDto tag);

    /**
     * 根据媒体信息查询主题类标签跟段子类标签
     * @param appId
     * @return
     */
    MediaTagDto queryMediaTagByAppIdType(Long appId,Integer type);

    /**
     * Deprecated. It returns a raw String.
     */
    @Deprecated
    String setHotActivityAndUploadTime(String tagName);

    /**
     * Sibling of the activity, prize and title tag library getters.
     */
    List<TagLibraryDto> getMaterialTagLibrary();

    /**
     * Returns a primitive boolean, so a null result is impossible.
     */
    boolean tagSortInitialize();
    
    /**
     * Applies sort values to the whole list in one call and returns a primitive boolean.
     */
    boolean batchUpdateTagSort(List<TagLibraryDto> dtoList);
    
    /**
     * Looks up tag entries for the given ids and returns an unwrapped list.
     */
    List<TagLibraryDto> getTags(List<Long> ids);

    /**
     * 清除APP的所有标签属性 及分类单元标签，投放标签
     */
    Boolean resetAppTag(Long appId);
}
