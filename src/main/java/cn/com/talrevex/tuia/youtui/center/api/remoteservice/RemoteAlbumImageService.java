package cn.com.talrevex.tuia.youtui.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.youtui.center.api.constant.ContentHealthStatus;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiAlbumImageDto;

import java.util.List;

/**
 * Feign client interface: every method here is a remote call, so any change to a signature must be
 * made on the serving side as well, or calls will fail.
 */
@AdvancedFeignClient
public interface RemoteAlbumImageService {

    /**
     * 创建相册图片
     * @param imageDtos
     * @return
     */
    List<Long> create(List<YoutuiAlbumImageDto> imageDtos);

    /**
     * 修改图片状态
     * @param ids
     * @param status
     * @return
     */
    int modifyStatusByIds(List<Long> ids, ContentHealthStatus status);

    /**
     * 移除图片
     * @param ids
     * @return
     */
    int removeByIds(List<Long> ids);

    /**
     * 根据相册id移除图片
     * @param albumId
     * @return
     */
    int removeByAlbumId(Long albumId);

    /**
     * 获取相册图片
     * @param albumId
     * @return
     */
    List<YoutuiAlbumImageDto> getList(Long albumId);

    /**
     * 批量获取相册图片
     * @param albumIds
     * @return
     */
    List<YoutuiAlbumImageDto> getListByAlbumIds(List<Long> albumIds);
}
