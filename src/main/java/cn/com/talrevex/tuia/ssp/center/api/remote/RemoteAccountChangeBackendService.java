/*
 * Remote interface for the back office's manual account adjustment records. It adds one record or
 * a batch, each returning a Boolean in a DubboResult, and looks records up by id, by media id, by
 * a request object, or one page at a time.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.AccountChangeDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.AccountChangeRsp;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqAccountChange;
import cn.com.talrevex.tuia.ssp.center.api.dto.RspAccountChangeResult;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 *
 * 人工调账接口,给后台使用
 */

@AdvancedFeignClient
public interface RemoteAccountChangeBackendService{


    /**
     * 增加一条人工调账记录
     * @param dto
     * @return
     */
    public DubboResult<Boolean> addAccountChange(AccountChangeDto dto);

    /**
     * 批量增加人工调账记录
     * @param list
     * @return
     */
    public DubboResult<Boolean> batchAddAccountChange(List<AccountChangeDto> list);

    /**
     * Paged query driven by the ReqAccountChange filter. The page comes back as an
     * RspAccountChangeResult of AccountChangeRsp rows. The list query below takes the same request
     * type but returns AccountChangeDto rows as a plain list.
     */
    public DubboResult<RspAccountChangeResult<AccountChangeRsp>> selectAccountChangeByPage(ReqAccountChange req);

    /**
     * 根据id查询记录
     * @param id
     * @return
     */
    public DubboResult<AccountChangeDto> selectAccountChangeById(Long id);

    /**
     * 根据媒体id查询记录
     * @param mediaId
     * @return
     */
    public DubboResult<AccountChangeDto> selectAccountChangeByMediaId(Long mediaId);

    /**
     * 根据入参查询列表
     * @param req
     * @return
     */
    public DubboResult<List<AccountChangeDto>> selectAccountChangeList(ReqAccountChange req);
}
