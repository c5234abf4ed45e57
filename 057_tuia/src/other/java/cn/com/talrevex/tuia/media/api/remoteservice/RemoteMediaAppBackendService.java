/*
 * Declares remote calls to change a media app's status and to fetch one media app by id or several
 * by a list of ids.
 */
package cn.com.talrevex.tuia.media.api.remoteservice;

import cn.com.talrevex.tuia.media.api.dto.MediaAppDto;
import cn.com.talrevex.tuia.media.api.dto.req.ReqUpdateMediaAppStatusDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

public interface RemoteMediaAppBackendService {
    DubboResult<Boolean> updateMediaAppStatus(ReqUpdateMediaAppStatusDto param);
    DubboResult<MediaAppDto> getMediaApp (Long id);

    DubboResult<List<MediaAppDto>> getMediaAppByIds (List<Long> ids);
}
