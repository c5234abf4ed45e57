package cn.com.talrevex.tuia.youtui.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.youtui.center.api.constant.ContentHealthStatus;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiAlbumImageDto;

import java.util.List;

/**
 * Remote client for images inside an album. removeByAlbumId clears every image of one album, while
 * removeByIds touches only the listed images.
 */
@AdvancedFeignClient
public interface RemoteAlbumImageService {

    /**
     * 创建
     * @param albumImageList
     * @return
     */
    List<Long> create(List<YoutuiAlbumImageDto> albumImageList);


    /**
     * 修改图片状态
     * @param ids
     * @param contentHealthStatus
     * @return
     */
    int modifyStatusByIds(List<Long> ids, ContentHealthStatus contentHealthStatus);

    /**
     * 删除图片
     * @param ids
     * @return
     */
    int removeByIds(List<Long> ids);

    /**
     * 根据相册id删除图片
     * @param albumId
     * @return
     */
    int removeByAlbumId(Long albumId);

    /**
     * 获取相册下所有图片
     * @param albumId
     * @return
     */
    List<YoutuiAlbumImageDto> getList(Long albumId);
}
