/*
 * Remote contract for reading and writing media app configuration. Callers can page through
 * summary rows, fetch one full record by id, update a record from a request DTO, or insert a new
 * one, and each answer comes wrapped in DubboResult.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.tuia.ssp.center.api.dto.MediaAppConfigDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqGetMediaAppConfigByPageDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqUpdateMediaAppConfigDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.RspMediaAppConfigDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

public interface RemoteMediaAppConfigBackendService {
    DubboResult<PageResultDto<RspMediaAppConfigDto>> getMediaAppConfigByPage(ReqGetMediaAppConfigByPageDto req);
    DubboResult<MediaAppConfigDto> getMediaAppConfig(Long id);
    DubboResult<Boolean> updateMediaAppConfig(ReqUpdateMediaAppConfigDto req);
    DubboResult<Integer> insert(MediaAppConfigDto mediaAppConfigDto);
}
