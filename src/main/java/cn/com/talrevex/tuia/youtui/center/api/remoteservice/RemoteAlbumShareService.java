/*
 * Remote client for album shares: create returns a Long id, which getById and getByIdWithAlbum
 * accept; the latter also returns the shared album in a YoutuiAlbumShareWithAlbumDto.
 */
package cn.com.talrevex.tuia.youtui.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiAlbumShareDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiAlbumShareWithAlbumDto;

@AdvancedFeignClient
public interface RemoteAlbumShareService {

    /**
     * 新增相册分享
     * @param shareDto
     * @return
     */
    Long create(YoutuiAlbumShareDto shareDto);

    /**
     * 根据id获取相册分享
     * @param id
     * @return
     */
    YoutuiAlbumShareDto getById(Long id);

    /**
     * 根据id获取相册分享以及相册
     * @param id
     * @return
     */
    YoutuiAlbumShareWithAlbumDto getByIdWithAlbum(Long id);

}
