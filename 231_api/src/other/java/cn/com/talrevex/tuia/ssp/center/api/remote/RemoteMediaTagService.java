/*
 * Declares remote calls for the tag library and for tags attached to media apps and activities.
 * Tags are created with insert and edited with updateTag. updateMediaTag, updateRiskMediaTag and
 * the delete calls change an app's tagging, and updateActivityTag sets the tag ids for one
 * activity. Lookups run both ways: app ids for a tag, tags for a list of app ids, activities for a
 * tag and tags for an activity. Only getByAppIds raises the Hystrix timeout, to 30000
 * milliseconds.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.boot.netflix.feign.hystrix.FeignHystrixProperty;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaTagDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqUpdateRiskMediaTagDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.TagLibraryDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Set;

@AdvancedFeignClient
public interface RemoteMediaTagService {


    DubboResult<Long> insert(String tagName, Long userId, Integer type);

    DubboResult<List<TagLibraryDto>> getAll();

    List<TagLibraryDto> getDomainGradeBlock();

    DubboResult<Set<String>> getLikeTitle(String like);

    DubboResult<Set<Long>> getLikeId(String like);

    DubboResult<Boolean> deleteTag1(Long appId);

    DubboResult<Boolean> deleteTag2(Long appId);

    Integer deleteByAppIdAndBlockType(Long appId, Integer blockType);

    DubboResult<Boolean> updateMediaTag(MediaTagDto mediaTagDto);

    void updateRiskMediaTag(ReqUpdateRiskMediaTagDto updateRiskMediaTagDto);

    DubboResult<List<Long>> getAppIdsByTag(Long tagId);

    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    DubboResult<List<MediaTagDto>> getByAppIds(List<Long> appIds);

    DubboResult<List<MediaTagDto>> getByIdsAndBlock(List<Long> ids, Integer block);

    List<MediaTagDto> getByTagIdAndBlock(Long tagId, Integer blockType);

    List<Long> getTagsByActivityId(Long activityId);

    List<Long> getActivityByTagId(Long tagId);

    Boolean updateActivityTag(Long activityId, List<Long> tagIds);

    List<TagLibraryDto> getActivityTagLibrary();

    Boolean updateTag(TagLibraryDto tagLibraryDto);

    MediaTagDto queryMediaTagByAppIdType(Long appId, Integer templateApp);
}
