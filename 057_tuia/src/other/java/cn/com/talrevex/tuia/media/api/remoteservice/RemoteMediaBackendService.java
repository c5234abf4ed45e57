/*
 * Declares remote calls for media accounts: paged listing, lookup by id, and updates to the review
 * and freeze status, each update carrying a remark.
 */
package cn.com.talrevex.tuia.media.api.remoteservice;

import cn.com.talrevex.tuia.media.api.dto.AccountDto;
import cn.com.talrevex.tuia.media.api.dto.PageResultDto;
import cn.com.talrevex.tuia.media.api.dto.req.ReqGetAccountByPageDto;
import cn.com.talrevex.tuia.media.api.dto.rsp.RspAccountBaseDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

/**
 * @Description 媒体相关信息
 */
public interface RemoteMediaBackendService {


    DubboResult<PageResultDto<RspAccountBaseDto>> getMediasByPage(ReqGetAccountByPageDto queryDto);

    /**
     * Takes a primitive long, so a caller that holds a null Long fails while unboxing before the
     * call is made.
     */
    DubboResult <AccountDto> getMediaByMediaId(long id);


    /**
     * 修改账户审核状态
     * @param id
     * @param checkStatus
     * @return
     */
    DubboResult<Boolean> updateCheckStatus(long id, int checkStatus, String remark);

    /**
     * 修改账户冻结状态
     * @param id
     * @param freezeStatus
     * @return
     */
    DubboResult<Boolean> updateFreezeStatus(long id, int freezeStatus, String remark);

}
