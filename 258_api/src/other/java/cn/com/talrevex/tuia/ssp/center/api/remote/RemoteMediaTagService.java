/*
 * Declares the remote contract, through AdvancedFeignClient, for a tag library and its links to
 * apps and activities. It covers inserting and deleting tags, fuzzy title lookups, per-block-type
 * app tag queries and activity tag updates, and mixes DubboResult-wrapped and bare returns.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaTagDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.TagLibraryDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Set;

@AdvancedFeignClient
public interface RemoteMediaTagService {

    DubboResult<Long> insert(String title, Long parentId, Integer sort);

    DubboResult<List<TagLibraryDto>> getAll();

    List<TagLibraryDto> getDomainGradeBlock();

    /**
     * This lookup and getLikeId take the same title text; one returns titles and the other ids,
     * each as a Set, so duplicates collapse.
     */
    DubboResult<Set<String>> getLikeTitle(String title);

    DubboResult<Set<Long>> getLikeId(String title);

    /**
     * Shares its signature with deleteTag2; only the names distinguish them.
     */
    DubboResult<Boolean> deleteTag1(Long id);

    DubboResult<Boolean> deleteTag2(Long id);

    Integer deleteByAppIdAndBlockType(Long appId, Integer blockType);

    DubboResult<Boolean> updateMediaTag(MediaTagDto mediaTagDto);

    DubboResult<List<Long>> getAppIdsByTag(Long tagId);

    DubboResult<List<MediaTagDto>> getByAppIds(List<Long> appIds);

    /**
     * Narrows getByAppIds by an added blockType argument.
     */
    DubboResult<List<MediaTagDto>> getByIdsAndBlock(List<Long> appIds, Integer blockType);

    List<MediaTagDto> getByTagIdAndBlock(Long tagId, Integer blockType);

    List<Long> getTagsByActivityId(Long activityId);

    Boolean updateActivityTag(Long activityId, List<Long> tags);

    List<TagLibraryDto> getActivityTagLibrary();

    Boolean updateTag(TagLibraryDto tagLibraryDto);

    /**
     * Returns a single unwrapped MediaTagDto for an appId and type pair.
     */
    MediaTagDto queryMediaTagByAppIdType(Long appId, Integer type);
}
