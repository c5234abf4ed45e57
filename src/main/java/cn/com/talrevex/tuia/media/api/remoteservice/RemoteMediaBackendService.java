/*
 * Dubbo RPC contract for the media account back office: paged listing, lookups by media id, email,
 * id list or cache, and changing an account's freeze status together with its reason. Every method
 * returns its payload wrapped in DubboResult, so callers unwrap it before using the account data.
 */
package cn.com.talrevex.tuia.media.api.remoteservice;

import cn.com.talrevex.tuia.media.api.dto.AccountDto;
import cn.com.talrevex.tuia.media.api.dto.PageResultDto;
import cn.com.talrevex.tuia.media.api.dto.req.ReqGetAccountByPageDto;
import cn.com.talrevex.tuia.media.api.dto.rsp.RspAccountBaseDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * getMediaByMediaId and updateFreezeStatus take primitive long and int, so callers cannot pass
 * null there, unlike the Long-based lookups below.
 */
public interface RemoteMediaBackendService {
    /**
     * des:分页获取已结算措施列表
     *
     * @return
     */
    public DubboResult<PageResultDto<RspAccountBaseDto>> getMediasByPage(ReqGetAccountByPageDto reqGetAccountByPageDto);


    /**
     * des:根据媒体id查询媒体信息
     *
     * @return
     */
    public DubboResult<AccountDto> getMediaByMediaId(long mediaId);


    /**
     * des:修改冻结状态及原因
     *
     * @return
     */
    public DubboResult<Boolean> updateFreezeStatus(long mediaId, int freezeStatus, String freezeReason);


    /**
     * 根据邮箱查询
     * @param email
     * @return
     */
    DubboResult<AccountDto> selectAccountByEmail(String email);

    /**
     * 获取媒体帐号列表
     * @param ids
     * @return
     */
    DubboResult<List<AccountDto>> selectAccountByIds(List<Long> ids);

    /**
     * 从缓存中获取媒体帐号
     * @param id
     * @return
     */
    DubboResult<AccountDto> selectAccountCacheById(Long id);
}
