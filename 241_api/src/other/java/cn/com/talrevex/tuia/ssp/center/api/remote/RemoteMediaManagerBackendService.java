/*
 * Remote contract linking media to managers. A link is created from a request DTO and deleted by
 * media id, and links can be listed from either side, by manager id or by media id.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.tuia.ssp.center.api.dto.MediaManagerDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqMediaManagerCreateDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

public interface RemoteMediaManagerBackendService {
    DubboResult<Integer> createMediaManager(ReqMediaManagerCreateDto req);
    DubboResult<Integer> deleteByMediaId(Long mediaId);
    DubboResult<List<MediaManagerDto>> listByManagerId(Long managerId);
    DubboResult<List<MediaManagerDto>> listByMediaId(Long mediaId);
}
