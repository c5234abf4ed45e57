/*
 * Reads and writes the links between adverts and items, along with their relation state. Most
 * reads go straight to the DAO, but the all-item-id list is served by the cache service. Each
 * write goes to the database first and then deletes the cached advert id for every affected item.
 * That order means a later lookup reloads from the stored data.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertTalrevexItemDto;
import cn.com.talrevex.tuia.core.api.dto.BaseAmountDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertTalrevexItemDAO;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertTalrevexItemCacheService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertTalrevexItemService;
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
    public List<Long> selectAllItemIds() throws TuiaCoreException {
        // Goes through the cache service rather than the DAO, so results may lag writes until that
        // cache is refreshed.
        return advertTalrevexItemCacheService.selectAllItemIds();
    }

    @Override
    public List<AdvertTalrevexItemDto> selectListByAdvertIds(List<Long> advertIds, Integer relationState)
            throws TuiaCoreException {
        return advertTalrevexItemDAO.selectListByAdvertIds(advertIds, relationState);
    }

    @Override
    public void batchInsertItem(List<AdvertTalrevexItemDto> list) throws TuiaCoreException {
        // An empty or null list skips both the insert and the cache deletion.
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        advertTalrevexItemDAO.insertBatch(list);
        List<Long> itemIds = new ArrayList<>();
        for (AdvertTalrevexItemDto advertItemDto : list) {
            itemIds.add(advertItemDto.getItemId());
        }
        // Every item id from the list is evicted, including duplicates, whatever number of rows
        // the batch insert reported.
        advertTalrevexItemCacheService.batchDelAdvertIdCache(itemIds);
    }

    @Override
    public int insertItem(AdvertTalrevexItemDto req) throws TuiaCoreException {
        int count = advertTalrevexItemDAO.insert(req);
        // The insert count is returned as-is, and the cache entry is deleted even if no row was
        // inserted.
        advertTalrevexItemCacheService.deleteAdvertIdCache(req.getItemId());
        return count;
    }

    @Override
    public void batchUpdateStatusByIds(Long adverId,List<Long> ids, int relationState) throws TuiaCoreException {
        // An empty or null id list returns before the database or the cache is touched.
        if (CollectionUtils.isEmpty(ids)) {
            return;
        }
        advertTalrevexItemDAO.updateBatch(adverId,ids, relationState);
        // The same ids given to the update are the ones evicted from the advert-id cache.
        advertTalrevexItemCacheService.batchDelAdvertIdCache(ids);
    }

    @Override
    public List<BaseAmountDto> selectAmountByAdvertIds(List<Long> advertIds) throws TuiaCoreException {
        return advertTalrevexItemDAO.selectAmountByAdvertIds(advertIds);
    }

    @Override
    public Long queryAdvertIdByItemId(Long itemId) throws TuiaCoreException {
        return advertTalrevexItemDAO.selectAdvertIdByItmeId(itemId);
    }

    @Override
    public List<AdvertTalrevexItemDto> selectListByItemIds(List<Long> itemIds, Integer relationState)
            throws TuiaCoreException {
        return advertTalrevexItemDAO.selectListByItemIds(itemIds, relationState);
    }
}
