/*
 * Declares lookups and status updates for media apps, each wrapped in DubboResult: single-app
 * reads by id, batch reads by id list, and name-based searches that return either ids or full
 * MediaAppDto lists.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.tuia.ssp.center.api.dto.IdAndNameDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaAppDataDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaAppDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqUpdateMediaAppStatusDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqUpdateMediaAppVerifyStatusDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

public interface RemoteMediaAppBackendService {
    DubboResult<MediaAppDto> updateMediaAppStatus(ReqUpdateMediaAppStatusDto reqUpdateMediaAppStatusDto);

    DubboResult<Integer> updateMediaAppVerifyStatus(ReqUpdateMediaAppVerifyStatusDto reqUpdateMediaAppVerifyStatusDto);

    DubboResult<MediaAppDto> getMediaApp(Long mediaAppId);

    /**
     * This method and delAllAppIdAndName take no arguments and return only a Boolean, so no id or
     * name data comes back to the caller through them.
     */
    DubboResult<Boolean> getAllAppIdAndName();

    DubboResult<Boolean> delAllAppIdAndName();

    DubboResult<List<Long>> getAppIdsByName(String appName);

    DubboResult<String> getAppNameById(Long id);

    DubboResult<List<MediaAppDto>> getMediaAppByIds(List<Long> ids);

    DubboResult<MediaAppDataDto> getMediaAppCacheById(Long id);

    DubboResult<List<MediaAppDto>> getMediaAppListByName(String appName);

    DubboResult<List<IdAndNameDto>> selectAppIdsByMediaIds(List<Long> mediaIds);

}
