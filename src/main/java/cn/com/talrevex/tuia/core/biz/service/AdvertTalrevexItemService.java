/*
 * Declares lookups, inserts and status updates for advert items, filtered by advert id, by item
 * id, or by a relation state or status given as an Integer.
 */
package cn.com.talrevex.tuia.core.biz.service;

import cn.com.talrevex.tuia.core.api.dto.AdvertTalrevexItemDto;
import cn.com.talrevex.tuia.core.api.dto.BaseAmountDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AdvertTalrevexItemService {

    List<AdvertTalrevexItemDto> selectListByRelationState(Long advertId, Integer relationState)throws TuiaCoreException;

    List<AdvertTalrevexItemDto> selectListByAdvertIds(List<Long> advertIds,Integer relationState)throws TuiaCoreException;

    List<Long> selectAllItemIds()throws TuiaCoreException;

    /**
     * Limits the status change to one advert id and a list of item ids; the status is a primitive
     * int, so it cannot be null.
     */
    void batchUpdateStatusByIds(Long advertId, List<Long> itemIds, int status)throws TuiaCoreException;

    void batchInsertItem(List<AdvertTalrevexItemDto> items)throws TuiaCoreException;

    int insertItem(AdvertTalrevexItemDto itemDto)throws TuiaCoreException;

    Long queryAdvertIdByItemId(Long itemId)throws TuiaCoreException;

    List<BaseAmountDto> selectAmountByAdvertIds(List<Long> advertIds)throws TuiaCoreException;

    List<AdvertTalrevexItemDto> selectListByItemIds(List<Long> itemIds, Integer status)throws TuiaCoreException;
}
