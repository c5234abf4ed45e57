/*
 * Keeps the set of goods-center items linked to an advert in relation rows whose state is 1 for
 * linked and 0 for unlinked. A sync call compares the requested items with the stored rows: new
 * items are inserted, stored items requested again are set to 1 where needed, and stored items not
 * requested are set to 0; an empty request sets every linked row to 0. queryTalrevexData checks a
 * single item before it is linked. Closing an advert's items runs on a three-thread pool,
 * disabling each linked item in the goods center and recording the closed ids.
 */
package cn.com.talrevex.tuia.core.biz.bo.impl.advert;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemDto;
import cn.com.talrevex.goods.center.api.remoteservice.front.RemoteItemGoodsService;
import cn.com.talrevex.tuia.core.api.dto.AdvertTalrevexItemDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertTalrevexItemDto;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertTalrevexItemBO;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertTalrevexItemService;
import cn.com.talrevex.tuia.core.biz.service.advert.CloseTalrevexItemRecordService;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import com.alibaba.ttl.threadpool.TtlExecutors;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
* @Description: 广告关联兑吧商品业务层实现
 */
@Service
public class AdvertTalrevexItemBOImpl implements AdvertTalrevexItemBO {
    // 兑吧商品需具备的操作类型标识
    private static final int TALREVEX_ITEM_BILLING_KEY = 17;

    private Logger logger = LoggerFactory.getLogger(AdvertTalrevexItemBOImpl.class);

    @Autowired
    private AdvertTalrevexItemService advertTalrevexItemService;

    @Autowired
    private RemoteItemGoodsService remoteItemGoodsService;

    @Autowired
    private CloseTalrevexItemRecordService closeTalrevexItemRecordService;

    /**
     * TtlExecutors wraps the fixed pool so TransmittableThreadLocal values of the submitting
     * thread are carried into the submitted tasks.
     */
    private ExecutorService executorService = TtlExecutors.getTtlExecutorService(Executors.newFixedThreadPool(3));

    /**
     * Returns true whenever the sync finishes; failures reach the caller only as a
     * TuiaCoreException from the service calls.
     */
    @Override
    public Boolean updateAdvertTalrevexItem(Long advertId, List<AdvertTalrevexItemDto> destAdvertItems) throws TuiaCoreException {
        bactchUpdateData(advertId, destAdvertItems);
        return true;
    }

    private void bactchUpdateData(Long advertId, List<AdvertTalrevexItemDto> destAdvertItems) throws TuiaCoreException {
        // A null list and an empty list both take this branch.
        if(CollectionUtils.isEmpty(destAdvertItems)){
            // 目标列表为空时，关闭当前所有已关联的商品
            List<AdvertTalrevexItemDto> currentItems =  advertTalrevexItemService.selectListByRelationState(advertId, 1);
            // Only rows read with state 1 are collected, so rows already at 0 are not written
            // again.
            List<Long> itemIds = new ArrayList<>();
            for (AdvertTalrevexItemDto currentItem : currentItems) {
                itemIds.add(currentItem.getItemId());
            }
            advertTalrevexItemService.batchUpdateStatusByIds(advertId, itemIds, 0);
        }else{
            doUpdateAdvertTalrevexItem(advertId, destAdvertItems);
        }
    }

    private void doUpdateAdvertTalrevexItem(Long advertId, List<AdvertTalrevexItemDto> destAdvertItems)
            throws TuiaCoreException {
        // Reads rows with a null state filter, unlike the state-1 reads elsewhere; any item found
        // here is treated as common and not inserted again.
        List<AdvertTalrevexItemDto> currentItems =  advertTalrevexItemService.selectListByRelationState(advertId, null);
        List<AdvertTalrevexItemDto> addItem = new ArrayList<>();
        List<Long> commonItemIds = new ArrayList<>();
        List<Long> deleteItemIds = new ArrayList<>();

        // The maps serve only as id sets and their values are ignored; duplicate ids in the
        // request collapse in destMap, but the loop below still adds each duplicate to addItem or
        // commonItemIds.
        Map<Long,Object> destMap = new HashMap<>();
        Map<Long,Object> currentMap = new HashMap<>();

        for (AdvertTalrevexItemDto destAdvertItem : destAdvertItems) {
            destMap.put(destAdvertItem.getItemId(),true);
        }
        for (AdvertTalrevexItemDto currentItem : currentItems) {
            currentMap.put(currentItem.getItemId(),true);
        }
        // Example: stored {1,2}, requested {2,3}: 2 is common, 3 is inserted, and 1 is found
        // missing further down and set to 0.
        for (AdvertTalrevexItemDto destAdvertItem : destAdvertItems) {
            Object o = currentMap.get(destAdvertItem.getItemId());
            if(o != null){
                commonItemIds.add(destAdvertItem.getItemId());
                continue;
            }
            addItem.add(destAdvertItem);
        }
        if(CollectionUtils.isNotEmpty(commonItemIds)){
            doBatchUpdateStatus(advertId,commonItemIds);
        }
        if(CollectionUtils.isNotEmpty(addItem)){
            advertTalrevexItemService.batchInsertItem(addItem);
        }
        // This pass runs after the inserts and reactivations and sets state 0 only on stored items
        // that are absent from the request.
        for (AdvertTalrevexItemDto currentItem : currentItems) {
            Object o = destMap.get(currentItem.getItemId());
            if(o == null){
                deleteItemIds.add(currentItem.getItemId());
            }
        }
        if(CollectionUtils.isNotEmpty(deleteItemIds)){
            advertTalrevexItemService.batchUpdateStatusByIds(advertId, deleteItemIds, 0);
        }
    }

    private void doBatchUpdateStatus(Long advertId, List<Long> commonItemIds) throws TuiaCoreException{
        //与当前游标表进行比对，游标表中已经是状态1则不更新
        List<AdvertTalrevexItemDto> advertTalrevexItemDtos = advertTalrevexItemService.selectListByRelationState(advertId, 1);
        Map<Long,Long> totalItemMap = new HashMap<>(advertTalrevexItemDtos.size());
        for (AdvertTalrevexItemDto itemDto : advertTalrevexItemDtos) {
            totalItemMap.put(itemDto.getItemId(),itemDto.getItemId());
        }
        List<Long> addItemIds = new ArrayList<>(commonItemIds.size());
        for(Long itemId : commonItemIds){
            if (totalItemMap.get(itemId) == null){
                addItemIds.add(itemId);
            }
        }

        // Called even when every common item is already linked, in which case addItemIds is empty.
        advertTalrevexItemService.batchUpdateStatusByIds(advertId, addItemIds, 1);
    }

    /**
     * Checks whether an item can be linked, in this order: not linked to another advert, not
     * deleted, and carrying operation type TALREVEX_ITEM_BILLING_KEY. The linkage lookup runs before
     * any remote call.
     */
    @Override
    public RspAdvertTalrevexItemDto queryTalrevexData(Long id) throws TuiaCoreException {

        // 是否已经被其他广告关联
        Long currentItemId = advertTalrevexItemService.queryAdvertIdByItemId(id);
        // A non-null advert id from the lookup means the item is already linked, so it is rejected
        // with E0204021 before any remote call.
        if (currentItemId != null) {
            throw new TuiaCoreException(ErrorCode.E0204021);
        }

        // 是否已经被删除
        ItemDto item = doFindTalreVexItem(id);
        if (item.getDeleted()) {
            throw new TuiaCoreException(ErrorCode.E0204025);
        }
        // Items lacking operation type 17, the constant above, are rejected with E0204024.
        if (!item.isOpTypeItem(TALREVEX_ITEM_BILLING_KEY)) {
            throw new TuiaCoreException(ErrorCode.E0204024);
        }

        // Both id and name are non-null here, since doFindTalreVexItem rejects items missing
        // either.
        return new RspAdvertTalrevexItemDto(item.getId(), item.getName());
    }

    private ItemDto doFindTalreVexItem(Long id) throws TuiaCoreException {
        DubboResult<ItemDto> dubboResult = remoteItemGoodsService.find(id);
        // A failed call becomes E0204022, while a successful call with no item, or an item without
        // id or name, becomes E0204023, so callers can tell the two apart.
        if (!dubboResult.isSuccess()) {
            logger.error("[Goods] remoteItemGoodsService.find happen error, because of=[{}]", dubboResult.getMsg());
            throw new TuiaCoreException(ErrorCode.E0204022);
        }
        ItemDto item = dubboResult.getResult();
        if (item == null || item.getId() == null || item.getName() == null) {
            // 没有找到关联的兑吧商品
            throw new TuiaCoreException(ErrorCode.E0204023);
        }
        return item;
    }

    @Override
    public Boolean closeTalreVexItmeByAdvertId(final long advertId) throws TuiaCoreException {
        // Returns true as soon as the task is queued, before any item is closed; exceptions inside
        // the task are only logged, so the caller does not see them.
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    doCloseTalreVexItme(advertId);
                } catch (Exception e) {
                    logger.error("closeTalreVexItmeByAdvertId error!", e);
                }
            }
        });
        return true;
    }

    private void doCloseTalreVexItme(Long advertId) throws TuiaCoreException {
        // 1. 获取广告关联的所有兑吧商品id
        List<AdvertTalrevexItemDto> advertTalrevexItemDtos = advertTalrevexItemService.selectListByRelationState(advertId, 1);

        // Items are disabled in the goods center one at a time, and the close record for all
        // collected ids is written only after the loop; the relation rows keep state 1.
        if(CollectionUtils.isNotEmpty(advertTalrevexItemDtos)){
            List<Long> itemIds = new ArrayList<>(advertTalrevexItemDtos.size());
            // 调用商品中心接口关闭兑吧商品
            for(AdvertTalrevexItemDto advertTalrevexItemDto : advertTalrevexItemDtos){
                itemIds.add(advertTalrevexItemDto.getItemId());
                remoteItemGoodsService.updateEnable(advertTalrevexItemDto.getItemId(),false);
            }
            closeTalrevexItemRecordService.insertBatch(itemIds);
        }
    }
}
