/*
 * Declares the remote client contract for media dock acceptance records: paged and full listing
 * filtered by a MediaDockAcceptDTO, lookup by id, adding a test plan, and two update forms.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaDockAcceptDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteMediaDockAcceptService {


    /**
     * The same DTO type serves as both the filter and the row type.
     */
    PageResultDto<MediaDockAcceptDTO> getList2Page(MediaDockAcceptDTO mediaDockAcceptDTO);

    MediaDockAcceptDTO getById(Long id);

    List<MediaDockAcceptDTO> getALL(MediaDockAcceptDTO mediaDockAcceptParam);

    void addTestPlan(MediaDockAcceptDTO mediaDockAcceptDTO);

    Boolean updateSelective(MediaDockAcceptDTO mediaDockAccept);

    Boolean updateById(MediaDockAcceptDTO mediaDockAcceptDTO);
}
