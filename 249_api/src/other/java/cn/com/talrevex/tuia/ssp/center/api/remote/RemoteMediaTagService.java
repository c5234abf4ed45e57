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
 * Feign client for media tags. Results come both wrapped in DubboResult and bare, so callers
 * unwrap per method. getByAppIds raises its Hystrix execution timeout to 30000 ms, so a call with
 * a large id list may run up to 30 seconds before it fails. The other methods carry no such
 * override here.
 */
@AdvancedFeignClient
public interface RemoteMediaTagService {
    /**
     * 插入应用或活动对应标签
     * @param tag
     * @param appId
     * @param type
     * @return
     */
    DubboResult<Long> insert(String tag, Long appId, Integer type);

    /**
     * 查询全部媒体标签
     * @return
     */
    DubboResult<List<TagLibraryDto>> getAll();

    /**
     * 获取所有媒体用户画像标签
     * @return
     */
    DubboResult<List<TagLibraryDto>> getMediaUserPortraitTags();

    /**
     * 获得所有域名梯度
     * @return
     */
    List<TagLibraryDto> getDomainGradeBlock();

    /**
     * 模糊查询全部媒体标签
     * @param title
     * @return
     */
    DubboResult<Set<String>> getLikeTitle(String title);

    /**
     * Uses the same title match as getLikeTitle but returns tag ids instead of titles. Both return
     * Sets, so each value comes back once.
     */
    DubboResult<Set<Long>>  getLikeId(String title);

    /**
     * 删除全部应用与媒体标签关系
     *
     * @param tagId
     * @return
     */
    DubboResult<Boolean> deleteTag1(Long tagId);

    /**
     * 删除全部应用与媒体标签关系
     *
     * @param appId
     */
    DubboResult<Boolean> deleteTag2(Long appId);

    /**
     * 删除全部应用与媒体标签关系
     *
     * @param appId
     * @param type
     */
    Integer deleteByAppIdAndBlockType(Long appId, Integer type);

    /**
     * 插入应用或活动对应标签
     * @param mediaTagDto
     * @return
     */
    DubboResult<Boolean> updateMediaTag(MediaTagDto mediaTagDto);

    /**
     * 删除应用或活动对应标签并添加新标签
     * @param reqUpdateRiskMediaTagDto
     */
    void updateRiskMediaTag(ReqUpdateRiskMediaTagDto reqUpdateRiskMediaTagDto);

    /**
     * 批量更新媒体标签
     * @param reqUpdateMediaTagDto
     * @return
     */
    DubboResult<Boolean> updateMediaUserPortraitTag(ReqUpdateMediaUserPortraitTagDto reqUpdateMediaTagDto);

    /**
     * 根据标签id获取包含该标签的AppIds
     * @param tagId
     * @return
     */
    DubboResult<List<Long>> getAppIdsByTag(Long tagId);

    /**
     * 根据应用id获取对应媒体标签名
     * @param activityIds
     * @return
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    DubboResult<List<MediaTagDto>> getByAppIds(List<Long> activityIds);

    /**
     * 根据应用id和标签类型获取对应媒体标签名
     * @param activityIds
     * @return
     */
    DubboResult<List<MediaTagDto>> getByIdsAndBlock(List<Long> activityIds, Integer tagType);

    /**
     * 根据标签id和标签类型获取对应媒体标签名
     * @param tagId
     * @return
     */
    List<MediaTagDto> getByTagIdAndBlock(Long tagId, Integer tagType);

    /**
     * 查询活动tag
     * @param id
     * @return
     */
    List<Long>  getTagsByActivityId(Long id);

    /**
     *  查询活动tag
     * @param id
     * @return
     */
    List<Long>  getActivityByTagId(Long id);


    /**
     * 更新红包活动tag
     * @param id
     * @param tagIds
     * @return
     */
    Boolean updateActivityTag(Long id, List<Long> tagIds );

    /**
     * 百得活动标签二级
     * @return
     */
    List<TagLibraryDto> getActivityTagLibrary();

    /**
     * 百得奖品标签二级
     * @return
     */
    List<TagLibraryDto> getPrizeTagLibrary();

    /**
     * 获取标题标签
     * @return 标签列表
     */
    List<TagLibraryDto> getTitleTagLibrary();

    /**
     * Updates a single tag from the whole TagLibraryDto. Sort order for many tags goes through
     * batchUpdateTagSort.
     */
    Boolean updateTag(TagLibraryDto tagLibrary);


    /**
     * 获取应用-标签对应关系
     * @param appId
     * @param blockType
     * @return
     */
    MediaTagDto queryMediaTagByAppIdType(Long appId, Integer blockType);

    /**
     * 红包资源类型媒体的热门活动和上传时间设置服务
     * @param mediaIds
     * @return
     */
    String setHotActivityAndUploadTime(String mediaIds);

    /**
     * 百得问题-素材标签
     * */
    List<TagLibraryDto> getMaterialTagLibrary();


    /**
     * 初始化所有的媒体标签的排序值
     * @return
     */
    boolean tagSortInitialize();

    /**
     * 批量更新媒体标签的排序
     * @param tagLibraryDtoList
     * @return
     */
    boolean batchUpdateTagSort(List<TagLibraryDto> tagLibraryDtoList);


}
