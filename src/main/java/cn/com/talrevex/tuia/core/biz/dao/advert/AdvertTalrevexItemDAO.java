/*
 * Declares storage of AdvertTalrevexItemDto links between adverts and items, with most lookups
 * filtered by a relationState. Callers can insert one link or a batch, set a state on several ids
 * under one advert, fetch all item ids, map an item id back to an advert id, and read
 * BaseAmountDto figures for a list of advert ids. Every method may throw TuiaCoreException.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertTalrevexItemDto;
import cn.com.talrevex.tuia.core.api.dto.BaseAmountDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AdvertTalrevexItemDAO{

    List<AdvertTalrevexItemDto> selectListByRelationState(Long advertId,Integer relationState) throws TuiaCoreException;

    int insert(AdvertTalrevexItemDto advertTalrevexItemDto) throws TuiaCoreException;

    List<AdvertTalrevexItemDto> selectListByAdvertIds(List<Long> advertIds,Integer relationState) throws TuiaCoreException;

    List<Long> selectAllItemIds() throws TuiaCoreException;

    Long selectAdvertIdByItmeId(Long itemId) throws TuiaCoreException;

    Long selectExAdvertIdByItmeId(Long itemId) throws TuiaCoreException;

    void insertBatch(List<AdvertTalrevexItemDto> ids) throws TuiaCoreException;

    /**
     * Sets the int state on the listed ids under one advert id; it returns void, so callers get no
     * count back.
     */
    void updateBatch(Long advertId,List<Long> ids,int state) throws TuiaCoreException;

    List<BaseAmountDto> selectAmountByAdvertIds(List<Long> advertIds) throws TuiaCoreException;

    List<AdvertTalrevexItemDto> selectListByItemIds(List<Long> ids,Integer relationState) throws TuiaCoreException;
}
