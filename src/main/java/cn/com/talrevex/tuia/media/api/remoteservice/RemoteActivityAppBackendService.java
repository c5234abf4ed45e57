/*
 * Declares a remote contract for activity app records: paged and unpaged queries driven by the
 * same request type, adding several apps by id in one call, and removing one record by id.
 */
package cn.com.talrevex.tuia.media.api.remoteservice;

import cn.com.talrevex.tuia.media.api.dto.PageResultDto;
import cn.com.talrevex.tuia.media.api.dto.req.ReqActivityApp;
import cn.com.talrevex.tuia.media.api.dto.rsp.RspActivityAppDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

public interface RemoteActivityAppBackendService {


    /**
     * Returns one page of matches, while searchActivityApp takes the same request type and returns
     * a plain list.
     */
    DubboResult<PageResultDto<RspActivityAppDto>> getActivityAppByPage(ReqActivityApp req);


    /**
     * Adds every app id in the list in a single call.
     */
    DubboResult<Boolean> addActivityApp (List<Long> appIdList);

    DubboResult<Boolean> removeActivityApp(Long id );

    DubboResult<List<RspActivityAppDto>> searchActivityApp (ReqActivityApp req );


}
