/*
 * Remote contract for notice styles: full list, paged list, get by id, plus add, update and
 * remove, each write returning a Boolean inside DubboResult.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.common.PageDto;
import cn.com.talrevex.tuia.adx.center.api.dto.PublicNoticeStyleDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * @Description 公告样式Service
 */
@AdvancedFeignClient
public interface RemotePublicNoticeStyleService {

    DubboResult<List<PublicNoticeStyleDto>> getAll();

    /**
     * Returns one page chosen by pageNo and pageSize, whereas getAll returns every style without
     * paging.
     */
    DubboResult<PageDto<PublicNoticeStyleDto>> getByPage(Integer pageNo, Integer pageSize);

    DubboResult<PublicNoticeStyleDto> getById(Long id);

    DubboResult<Boolean> add(PublicNoticeStyleDto dto);

    DubboResult<Boolean> update(PublicNoticeStyleDto dto);

    DubboResult<Boolean> remove(Long id);
}
