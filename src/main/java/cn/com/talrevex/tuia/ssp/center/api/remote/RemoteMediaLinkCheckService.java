/*
 * Declares the remote client contract for media link polling: check status per media, pushing
 * links to check, fetching links by media and check status, and a set of all app ids.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaLinkCheckDTO;

import java.util.List;
import java.util.Set;

@AdvancedFeignClient
public interface RemoteMediaLinkCheckService {
    Boolean getMediaLinkCheckStatus(Long mediaId);

    void pushMediaLink(List<MediaLinkCheckDTO> mediaLinkCheckDTOList);

    Set<String> getMediaLinkByStatus(Long mediaId,Integer checkStatus);

    Set<Long> getAllAppIds();
}
