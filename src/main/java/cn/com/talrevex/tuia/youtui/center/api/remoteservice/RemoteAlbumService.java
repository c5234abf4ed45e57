package cn.com.talrevex.tuia.youtui.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.youtui.center.api.common.PageDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.req.YoutuiAlbumQuery;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiAlbumDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiAlbumWithImageDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiMakeAlbumDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiMakeAlbumResultDto;

/**
 * Remote client for albums. The WithImage variants also cover the album's images. removeById
 * returns an int while removeByIdWithImage returns nothing. getListCount filters only by
 * userSource, while getList takes a full query.
 */
@AdvancedFeignClient
public interface RemoteAlbumService {

    /**
     * 根据文案生成相册
     * @param makeDto
     * @return
     */
    YoutuiMakeAlbumResultDto makeAlbum(YoutuiMakeAlbumDto makeDto);

    /**
     * 创建相册
     * @param album
     * @return
     */
    Long create(YoutuiAlbumDto album);

    /**
     * 删除相册/活码
     * @param id
     * @return
     */
    int removeById(Long id);

    /**
     * 删除相册/活码
     * @param id
     */
    void removeByIdWithImage(Long id);

    /**
     * 根据id 查询相册
     * @param id
     * @return
     */
    YoutuiAlbumDto getById(Long id);

    /**
     * 根据id 查询相册的完整数据
     * @param id
     * @return
     */
    YoutuiAlbumWithImageDto getByIdWithImage(Long id);

    /**
     * 获取分页相册列表总数
     * @param userSource
     * @return
     */
    int getListCount(String userSource);

    /**
     * 查询相册列表
     * @param query
     * @return
     */
    PageDto<YoutuiAlbumDto> getList(YoutuiAlbumQuery query);
}
