/*
 * Remote client contract for album images: create takes a batch of YoutuiAlbumImageDto and returns
 * a list of Long ids. Images can then have their ContentHealthStatus changed or be removed by id
 * list, and can be listed or removed per albumId.
 */
package cn.com.talrevex.tuia.youtui.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.youtui.center.api.constant.ContentHealthStatus;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiAlbumImageDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAlbumImageService {

    List<Long> create(List<YoutuiAlbumImageDto> albumImages);

    /**
     * The int result and the single status for the whole id list are all the signature fixes; how
     * many rows change is left to the implementation.
     */
    int modifyStatusByIds(List<Long> ids, ContentHealthStatus newStatus);

    int removeByIds(List<Long> ids);

    int removeByAlbumId(Long albumId);

    List<YoutuiAlbumImageDto> getList(Long albumId);

    List<YoutuiAlbumImageDto> getNeedCheckList(Long albumId);

}
