/*
 * Declares calls that manage slot whitelists: binding adverts to slots, ordering the bindings by
 * an Integer orderLevel, and counting and deleting them. selectMaxOrderLevel and
 * selectMinOrderLevel read the current level bounds. updateOrder and updateBindOrder set a level,
 * and batchBindAdvert binds several adverts at one given level. Most calls return DubboResult,
 * while a few return plain lists, an Integer or nothing.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.slot;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.app.IdAndAmountDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.slot.SlotWhiteListDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteSlotWhiteListService {

    /**
     * 通过推啊ID 查询对应的白名单
     *
     */
    DubboResult<List<SlotWhiteListDto>> getListBySlotId(Long slotId);

    /**
     * 通过应用ID 查询对应的白名单
     *
     */
    List<SlotWhiteListDto> getListByAppId(Long appId);

    /**
     * 通过广告id 删除白名单
     *
     */
    void deleteByAdvertIds(List<Long> advertIds);

    /**
     * 插入广告白名单数据
     *
     */
    void insertSlotWhiteListDto(SlotWhiteListDto slotWhiteListDto);


    /**
     * Looks up by four keys together: slot, advert, order id and order type.
     */
    DubboResult<SlotWhiteListDto> selectBySlotIdAndAdvertId(Long slotId, Long advertId, Long orderId, String orderType);

    /**
     * 查找同运营计划下最大白名单优先级
     */
    DubboResult<Integer> selectMaxOrderLevel(Long adverId, Long planId, String bindType);

    /**
     * 获取 最小白名单优先级
     */
    DubboResult<Integer> selectMinOrderLevel(Long slotId, Long advertId, String orderType);

    /**
     * 其他页面调用的绑定白名单的方法
     */
    DubboResult<Integer> bindAdvert(Long appCurrencyId, Long slotId, Long advertId, Integer price, Long planId, String operator);

    /**
     * Addresses the entry by its own id, while updateBindOrder below addresses it by slot, advert
     * and bind type.
     */
    DubboResult<Integer> updateOrder(Long id, Integer orderLevel);

    DubboResult<Integer> updateBindOrder(Long slotId, Integer orderLevel, Long advertId, String bindType);

    /**
     * Removes one entry by id; deleteByAdvertIds above removes entries by advert in bulk.
     */
    DubboResult<Integer> delete(Long id);

    /**
     * Despite the name, the keys are advert id, app id and a String appCurrencyId, which is a Long
     * in bindAdvert.
     */
    DubboResult<List<SlotWhiteListDto>> selectWhiteListBySlotId(Long advertId, Long appId, String appCurrencyId);

    /**
     * 查询 广告在 媒体（组）下的白名单
     */
    List<SlotWhiteListDto> selectWhiteListBySlotIdsAndAdvertId(List<Long> slotIds, Long advertId);

    /**
     * Counts for one slot; selectCountsBySlotIds below takes a list of Long appCurrencyIds and
     * returns IdAndAmountDto items.
     */
    DubboResult<Integer> selectCountsBySlotId(Long slotId, Long advertId, String orderType);

    /**
     * 查询广告下 白名单的数量
     */
    DubboResult<List<IdAndAmountDto>> selectCountsBySlotIds(List<Long> appCurrencyIds, Long advertId, String orderType);


    //同时更新白名单的顺序
    Integer batchUpdateSoltWhiteList(List<SlotWhiteListDto> whiteLists);

    /**
     * 批量绑定白名单，并指定顺序
     */
    DubboResult<Integer> batchBindAdvert(Long appId, Long slotId, List<Long> advertIds, Integer orderLevel, Long planId, String operator);

    /**
     * Takes an app id, several slot ids, one advert and a bind type, and returns a plain list.
     */
    List<SlotWhiteListDto> selectBySlotIdAndAdvertIds(Long appId, List<Long> slotIds, Long advertId, String bindType);

}
