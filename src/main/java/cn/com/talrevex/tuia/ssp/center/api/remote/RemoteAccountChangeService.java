/*
 * Declares the remote contract for reading media account change records by cash order id, media id
 * or ReqAccountChange filter. It also reads a media account's ending balance as a Long. Lookups by
 * a list of ids return bare lists, while the single-key and filter calls wrap their result in
 * DubboResult.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.AccountChangeDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqAccountChange;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAccountChangeService {

    /**
     * 根据提现订单Id获取账户变更信息
     * @return
     */
    DubboResult<AccountChangeDto> getAccountChangeByCashId(Long id);

    /***
     * 根据多个提现单去查询变更信息
     * @param cashIds
     * @return
     */
    List<AccountChangeDto> getAccountChangeByCashIds(List<Long> cashIds);
    /**
     * 根据媒体Id获取账户变更记录
     *
     */
    DubboResult<List<AccountChangeDto>> getAccountChangeListById(Long mediaId);

    /**
     * 根据媒体ids获取账户变更记录
     * @param mediaIds
     * @return
     */
    List<AccountChangeDto> getAccountChangeListByMediaIds(List<Long> mediaIds);

    //根据媒体id查询账户期末余额
    DubboResult<Long> getAccountBalance(Long mediaId);

    /**
     * Count half of a paged pair. Give it the same ReqAccountChange that getAccountChangeByPage
     * receives so the total matches the pages.
     */
    DubboResult<Integer> selectAccountChangeCount(ReqAccountChange reqAccountChange);

    DubboResult<List<AccountChangeDto>> getAccountChangeByPage(ReqAccountChange reqAccountChange);

    /**
     * 根据媒体Id最新账户变更
     * @return
     */
    DubboResult<AccountChangeDto> getAccountChangeByMediaId(Long mediaId);

    /**
     * Unpaged list for a ReqAccountChange filter.
     */
    DubboResult<List<AccountChangeDto>> getAccountChangeList(ReqAccountChange reqAccountChange);
}
