/*
 * Declares the remote contract for media tags and a tag library. Callers can insert tags, list the
 * library, and search by title or id. They can also delete tags, update a media's tags, and look
 * up media by tag or by ids plus a block value. Every method wraps its payload in DubboResult, so
 * callers unwrap that before using the value.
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

    /**
     * Takes a title, a media id and the blod flag, and yields a Long inside DubboResult. All three
     * parameters are boxed, so nothing in this signature stops a null from reaching the
     * implementation.
     */
    public DubboResult<Long> insert(String title,Long mediaId,Integer blod);

    /**
     * Takes no filter or paging argument and returns the library as one list.
     */
    DubboResult<List<TagLibraryDto>> getAll();

    /**
     *
     * 模糊搜索，精确匹配,用于存在与否等校验
     */
    DubboResult<Set<String>> getLikeTitle(String title);

    /**
     *
     * 模糊搜索，用于 查询展示
     *
     */
    DubboResult<Set<Long>> getLikeId(String title);

    /**
     * deleteTag1 and deleteTag2 take the same Long id. Which records each one removes is left to
     * the implementation, so do not treat them as interchangeable.
     */
    DubboResult<Boolean> deleteTag1(Long id);

    DubboResult<Boolean> deleteTag2(Long id);

    /**
     * 更新媒体标签
     * @param mediaTagDto
     * @return
     */
    public DubboResult<Boolean> updateMediaTag(MediaTagDto mediaTagDto);

    /**
     * 根据传入的标签id，查询所属媒体id列表，后续查询每个媒体id的最新销售
     * @param tag
     * @return
     */
    public DubboResult<List<Long>> getAppIdsByTag(Long tag);

    /**
     * 获取多个媒体的状态信息
     * @param mediaIds
     * @return
     */
    public DubboResult<List<MediaTagDto>> getByAppIds(List<Long> mediaIds);

    /**
     * 根据状态和ids，查询列表。用于导出
     * @param ids
     * @param block
     * @return
     */
    public DubboResult<List<MediaTagDto>> getByIdsAndBlock(List<Long> ids, Integer block);
}
