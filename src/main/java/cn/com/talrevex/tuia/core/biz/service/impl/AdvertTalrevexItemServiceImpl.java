/*
 * Item service that reads straight from the item DAO and, after each write, clears that day's
 * cached advert ids for the written items along with the all-ids list, so the next cached read
 * reloads from the database. selectAllItemIds is the only read that goes through the cache.
 */
package cn.com.talrevex.tuia.core.biz.service.impl;

import cn.com.talrevex.tuia.core.api.dto.AdvertTalrevexItemDto;
import cn.com.talrevex.tuia.core.api.dto.BaseAmountDto;
import cn.com.talrevex.tuia.core.biz.dao.AdvertTalrevexItemDAO;
import cn.com.talrevex.tuia.core.biz.service.AdvertTalrevexItemService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdvertTalrevexItemServiceImpl implements AdvertTalrevexItemService {

    @Autowired
    private AdvertTalrevexItemDAO advertTalrevexItemDAO;

    @Autowired
    private AdvertTalrevexItemCacheService advertTalrevexItemCacheService;

    @Override

    public List<AdvertTalrevexItemDto> selectListByRelationState(Long advertId, Integer relationState) throws TuiaCoreException {
        return advertTalrevexItemDAO.selectListByRelationState(advertId,relationState);
    }

    @Override

    public List<Long> selectAllItemIds() throws TuiaCoreException{
        return advertTalrevexItemCacheService.selectAllItemIds();
    }

    @Override

    public List<AdvertTalrevexItemDto> selectListByAdvertIds(List<Long> advertIds, Integer relationState) throws TuiaCoreException{
        return advertTalrevexItemDAO.selectListByAdvertIds(advertIds,relationState);
    }


    @Override
    public void batchInsertItem(List<AdvertTalrevexItemDto> list) throws TuiaCoreException{
        // An empty or null list returns before any insert or cache delete.
        if(CollectionUtils.isEmpty(list)){
           return;
        }
        advertTalrevexItemDAO.insertBatch(list);
        // Ids are collected one per element, duplicates included, and cleared in a single batch
        // call.
        List<Long> itemIds = new ArrayList<>();
        for(AdvertTalrevexItemDto advertItemDto : list){
            itemIds.add(advertItemDto.getItemId());
        }
        advertTalrevexItemCacheService.batchDelAdvertIdCache(itemIds);

    }

    @Override
    public int insertItem(AdvertTalrevexItemDto req) throws TuiaCoreException{
        int count = advertTalrevexItemDAO.insert(req);
        // The cache entry is cleared whatever count the insert returns, and that count is passed
        // back to the caller.
        advertTalrevexItemCacheService.deleteAdvertIdCache(req.getItemId());
        return count;
    }

    @Override
    public void batchUpdateStatusByIds(Long advertId, List<Long> itemIds, int relationState) throws TuiaCoreException {
        // No ids means nothing to update or clear.
        if(CollectionUtils.isEmpty(itemIds)){
            return;
        }
        advertTalrevexItemDAO.updateBatch(advertId,itemIds,relationState);

        advertTalrevexItemCacheService.batchDelAdvertIdCache(itemIds);
    }

    @Override
    public List<BaseAmountDto> selectAmountByAdvertIds(List<Long> advertIds) throws TuiaCoreException{
        return advertTalrevexItemDAO.selectAmountByAdvertIds(advertIds);
    }

    @Override
    public Long queryAdvertIdByItemId(Long itemId) throws TuiaCoreException {
        // Reads the DAO directly, not the dated K05 cache, and uses selectAdvertIdByItmeId rather
        // than the cache's selectExAdvertIdByItmeId.
        return advertTalrevexItemDAO.selectAdvertIdByItmeId(itemId);
    }

    @Override
    public List<AdvertTalrevexItemDto> selectListByItemIds(List<Long> itemIds, Integer relationState) throws TuiaCoreException {
        return advertTalrevexItemDAO.selectListByItemIds(itemIds,relationState);
    }
}
