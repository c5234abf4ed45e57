package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.boot.netflix.feign.hystrix.FeignHystrixProperty;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaTagDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqUpdateRiskMediaTagDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.TagLibraryDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Set;

/**
 * 媒体tag关系
 */
@AdvancedFeignClient
public interface RemoteMediaTagService {

    /**
     * 插入标签
     * @param label 标签名
     * @param parentId 主id
     * @param type 1 0
     * @return 入参
     */
    DubboResult<Long> insert(String label, Long parentId, Integer type);

    /**
     * Returns the whole tag library wrapped in DubboResult, whereas getDomainGradeBlock returns
     * its list unwrapped.
     */
    DubboResult<List<TagLibraryDto>> getAll();

    /**
     * 获得全部的二级标签
     * @return
     */
    List<TagLibraryDto> getDomainGradeBlock();

    /**
     * 根据模糊查询title的主副域
     * @param title title
     * @return set
     */
    DubboResult<Set<String>> getLikeTitle(String title);

    /**
     * 获取tag1=0的全部tag_id
     */
    DubboResult<Set<Long>> getLikeId(String title);

    /**
     * 主域 标签删除
     */
    DubboResult<Boolean> deleteTag1(Long tagId);

    /**
     * 次域 标签删除
     */
    DubboResult<Boolean> deleteTag2(Long tagId);

    /**
     * The result comes back as a bare Integer rather than inside DubboResult, unlike the tag
     * deletes above.
     */
    Integer deleteByAppIdAndBlockType(Long id, Integer block);

    DubboResult<Boolean> updateMediaTag(MediaTagDto mediaTagDto);

    /**
     * 更新 风控的媒体标签
     * @param reqDto reqDto
     */
    void updateRiskMediaTag(ReqUpdateRiskMediaTagDto reqDto);

    /**
     * 根据二级标签找app
     * @param tagId tagid
     * @return list
     */
    DubboResult<List<Long>> getAppIdsByTag(Long tagId);

    /**
     * 根据appid找媒体标签
     * @param appIds 媒体id
     * @return list
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    DubboResult<List<MediaTagDto>> getByAppIds(List<Long> appIds);

    /**
     * Batch lookup by app ids and block. Unlike getByAppIds it has no 30000 ms Hystrix timeout
     * override, so a long id list runs under the client's default timeout.
     */
    DubboResult<List<MediaTagDto>> getByIdsAndBlock(List<Long> appIds, Integer block);

    /**
     * Keeps the default Hystrix timeout too, and returns a bare list, so there is no DubboResult
     * to unwrap or check.
     */
    List<MediaTagDto> getByTagIdAndBlock(Long tagId, Integer block);

    /**
     * 获取活动配置的流量分发标签
     * @param activityId
     * @return
     */
    List<Long> getTagsByActivityId(Long activityId);

    /**
     * 更新活动配置的流量分发标签
     * @param activityId
     * @param tagIds
     * @return
     */
    Boolean updateActivityTag(Long activityId,List<Long> tagIds);

    /**
     * 获取活动配置的标签
     * @return
     */
    List<TagLibraryDto> getActivityTagLibrary();

    /**
     *
     * @param enums
     * @return
     */
    Boolean updateTag(TagLibraryDto enums);

    /**
     * 查询媒体的指定 tag
     * @param appId
     * @param type
     * @return
     * @see cn.com.talrevex.tuia.ssp.center.api.enums.tag.TagBlockTypeEnum
     */
    MediaTagDto queryMediaTagByAppIdType(Long appId, Integer type);
}
