/*
 * Declares remote reads of external-platform media data: a filtered list query and a snapshot
 * lookup keyed by a String idea id.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.externalplatformmedia.ExternalPlatformMediaDataDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.externalplatformmedia.ExternalPlatformMediaDataQueryDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.externalplatformmedia.ExternalPlatformMediaIdeaSnapshotDTO;

import java.util.List;

@AdvancedFeignClient
public interface RemoteExternalPlatformMediaDataService {
    /**
     * The list comes back bare, not wrapped. Callers must catch or declare the checked
     * BizException.
     */
    List<ExternalPlatformMediaDataDTO>  queryExternalPlatformMediaData(ExternalPlatformMediaDataQueryDTO externalPlatformMediaDataQueryDTO) throws BizException;

    ExternalPlatformMediaIdeaSnapshotDTO selectIdeaSnapshotByIdeaId(String ideaId);
}
