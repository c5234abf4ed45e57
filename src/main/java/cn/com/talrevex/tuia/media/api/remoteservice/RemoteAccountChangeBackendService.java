package cn.com.talrevex.tuia.media.api.remoteservice;

import cn.com.talrevex.tuia.media.api.dto.AccountChangeDto;
import cn.com.talrevex.tuia.media.api.dto.req.ReqAccountChange;
import cn.com.talrevex.tuia.media.api.dto.rsp.AccountChangeRsp;
import cn.com.talrevex.tuia.media.api.dto.rsp.RspAccountChangeResult;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 帐号变更记录 consumber远程服务
 */
public interface RemoteAccountChangeBackendService {

    /**
     * add帐号变更记录
     * @param accountChangeDto
     * @return
     */
    DubboResult<Boolean> addAccountChange(AccountChangeDto accountChangeDto);

    /**
     *select帐号变更记录 by page
     * @param reqAccountChange
     * @return
     */
    DubboResult<RspAccountChangeResult<AccountChangeRsp>> selectAccountChangeByPage(ReqAccountChange reqAccountChange);

    /**
     * select帐号变更记录 By id
     * @param id
     * @return
     */
    DubboResult<AccountChangeDto> selectAccountChangeById(Long id);

    /**
     * select帐号变更记录 By mediaId
     * @param mediaId
     * @return
     */
    DubboResult<AccountChangeDto> selectAccountChangeByMediaId(Long mediaId);


    /**
     * select帐号变更记录 by condition
     * @param queryCondition
     * @return
     */
    DubboResult<List<AccountChangeDto>> selectAccountChangeList(ReqAccountChange queryCondition);

}
