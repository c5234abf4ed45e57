/*
 * Declares remote calls for a tag library and for the tags attached to media and activities.
 * Library entries are created from a title, grade and apply type, then listed, matched by title,
 * updated or deleted. Media tags are read by app ids, by tag ids, or by a tag id plus a block
 * type, and are updated as a whole MediaTagDto. Activity tags are read and replaced as a list of
 * Long ids. Some calls wrap their result in DubboResult and others return bare values.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaTagDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqUpdateRiskMediaTagDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.TagLibraryDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Set;

@AdvancedFeignClient
public interface RemoteMediaTagService {
    DubboResult<Long> insert(String title, Long grade, Integer applyType);

    DubboResult<List<TagLibraryDto>> getAll();

    List<TagLibraryDto> getDomainGradeBlock();

    DubboResult<Set<String>> getLikeTitle(String title);

    DubboResult<Set<Long>> getLikeId(String title);

    DubboResult<Boolean> deleteTag1(Long grade2);

    DubboResult<Boolean> deleteTag2(Long grade3);

    Integer deleteByAppIdAndBlockType(Long mediaId, Integer mediaType);

    DubboResult<Boolean> updateMediaTag(MediaTagDto mediaTag);

    void updateRiskMediaTag(ReqUpdateRiskMediaTagDto reqUpdateRiskMediaTagDto);

    DubboResult<List<Long>> getAppIdsByTag(Long grade3);

    DubboResult<List<MediaTagDto>> getByAppIds(List<Long> mediaIds);

    DubboResult<List<MediaTagDto>> getByIdsAndBlock(List<Long> tagIds, Integer mediaApp);

    List<MediaTagDto> getByTagIdAndBlock(Long grade3, Integer mediaApp);

    List<Long> getTagsByActivityId(Long activityId);

    Boolean updateActivityTag(Long activityId, List<Long> tagIds);

    List<TagLibraryDto> getActivityTagLibrary();

    Boolean updateTag(TagLibraryDto tagLibraryDto);

    MediaTagDto queryMediaTagByAppIdType(Long appId, Integer mediaApp);
}
