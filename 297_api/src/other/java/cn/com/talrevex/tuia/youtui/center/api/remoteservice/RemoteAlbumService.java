package cn.com.talrevex.tuia.youtui.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.youtui.center.api.common.PageDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.req.YoutuiAlbumQuery;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiAlbumDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiAlbumWithImageDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiMakeAlbumDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiMakeAlbumResultDto;

/**
 * Feign client, so each method is a remote call. makeAlbum builds the album from uploaded images
 * in one request, while create stores only the album record. getListCount filters by unionId
 * alone, but getList takes the whole query.
 */
@AdvancedFeignClient
public interface RemoteAlbumService {

    /**
     * 上传图片制作相册
     * @param youtuiMakeAlbumDto
     * @return
     */
    YoutuiMakeAlbumResultDto makeAlbum(YoutuiMakeAlbumDto youtuiMakeAlbumDto);

    /**
     * 新增相册
     * @param albumDto
     * @return
     */
    Long create(YoutuiAlbumDto albumDto);

    /**
     * 根据id获取相册
     * @param id
     * @return
     */
    YoutuiAlbumDto getById(Long id);

    /**
     * 根据id获取相册 以及相册内的所有图片
     * @param id
     * @return
     */
    YoutuiAlbumWithImageDto getByIdWithImage(Long id);

    /**
     * 获取相册列表数量
     * @param unionId
     * @return
     */
    int getListCount(String unionId);

    /**
     * 获取相册列表
     * @param query
     * @return
     */
    PageDto<YoutuiAlbumDto> getList(YoutuiAlbumQuery query);

}
