/*
 * Declares remote save, delete, update, per-media lookup and paged query calls for media black
 * records.
 */
package cn.com.talrevex.tuia.risk.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.risk.center.api.common.PageResultDto;
import cn.com.talrevex.tuia.risk.center.api.dto.MediaBlackDto;
import cn.com.talrevex.tuia.risk.center.api.dto.req.MediaBlackParam;

@AdvancedFeignClient
public interface RemoteMediaBlackService {

    Integer save(MediaBlackDto mediaBlackDto);

    Integer deleteById(Long id);

    Integer updateById(MediaBlackDto mediaBlackDto);

    /**
     * Looks up by media id, not by record id, and returns a single MediaBlackDto.
     */
    MediaBlackDto getByMedia(Long mediaId);

    PageResultDto<MediaBlackDto> queryPage(MediaBlackParam mediaBlackParam);
}
