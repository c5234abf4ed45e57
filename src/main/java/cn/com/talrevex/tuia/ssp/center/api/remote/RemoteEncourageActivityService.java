/*
 * Declares a Feign client for incentive-activity strategies. It covers a global status switch,
 * paged custom strategies, big-stock and custom submissions, detail lookup by id or by slot, and
 * deletion. getGlobal, queryCustomList and queryBigStock return plain values; the other methods
 * wrap their results in DubboResult.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.FlowTacticsDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ThrowTacticsDetailDto;
import cn.com.talrevex.tuia.ssp.center.api.params.BigStockParam;
import cn.com.talrevex.tuia.ssp.center.api.params.CustomThrowParam;
import cn.com.talrevex.wolf.dubbo.DubboResult;

/**
 * 激励活动
 */
@AdvancedFeignClient
public interface RemoteEncourageActivityService {

    /**
     * Takes the status as an Integer, while getGlobal returns the global value as a String.
     */
    DubboResult<Boolean> setGlobal(Integer status);

    String getGlobal();

    /**
     * pageNo and pageSize are primitive ints, so neither can be null.
     */
    PageDto<FlowTacticsDto> queryCustomList(int pageNo, int pageSize);

    DubboResult<Boolean> bigStockSubmit(BigStockParam bigStockParam);

    /**
     * Takes the CustomThrowParam class from the params package.
     */
    DubboResult<Boolean> customThrowSubmit(CustomThrowParam customThrowParam);

    DubboResult<ThrowTacticsDetailDto> lookOver(Long id);

    FlowTacticsDto queryBigStock();
    /**
     *根据id进行删除
     *@param  id
     */
    DubboResult<Boolean> delete(Long id);
    /**
     *根据slot进行查询
     *@param  slotId
     */
    DubboResult<FlowTacticsDto> getDetailBySlotId(Long slotId);
}
