/*
 * Remote contract for media accounts. It returns paged RspAccountBaseDto summaries, full
 * AccountDto reads by media id, email, a list of ids or a cache-named lookup, and a freeze status
 * change whose success comes back as a Boolean.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.tuia.ssp.center.api.dto.AccountDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqGetAccountByPageDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.RspAccountBaseDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

public interface RemoteMediaBackendService {
    DubboResult<PageResultDto<RspAccountBaseDto>> getMediasByPage(ReqGetAccountByPageDto req);
    DubboResult<AccountDto> getMediaByMediaId(Long mediaId);
    DubboResult<Boolean> updateFreezeStatus(Long mediaId, Integer freezeStatus);
    DubboResult<AccountDto> selectAccountByEmail(String email);
    DubboResult<List<AccountDto>> selectAccountByIds(List<Long>ids);
    DubboResult<AccountDto> selectAccountCacheById(Long mediaId);
}
