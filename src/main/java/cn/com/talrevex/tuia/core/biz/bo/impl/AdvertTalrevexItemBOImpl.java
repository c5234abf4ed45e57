/*
 * Maintains links between an advert and goods-center items, and checks items before they may be
 * linked. Updates diff the client's item list against the stored relations: new items are
 * inserted, kept ones are re-enabled, and missing ones are set to status 0, so rows are switched
 * off rather than removed. The item check combines a local already-linked test with a remote
 * RemoteItemGoodsService lookup. Closing an advert's items runs on a small background pool, which
 * disables each actively linked item remotely and records the closed ids.
 */
package cn.com.talrevex.tuia.core.biz.bo.impl;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemDto;
import cn.com.talrevex.goods.center.api.remoteservice.front.RemoteItemGoodsService;
import cn.com.talrevex.tuia.core.api.dto.AdvertTalrevexItemDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertTalrevexItemDto;
import cn.com.talrevex.tuia.core.biz.bo.AdvertTalrevexItemBO;
import cn.com.talrevex.tuia.core.biz.service.AdvertTalrevexItemService;
import cn.com.talrevex.tuia.core.biz.service.CloseTalrevexItemRecordService;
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
 * 广告-兑吧商品 中间层实现
 */
@Service
public class AdvertTalrevexItemBOImpl implements AdvertTalrevexItemBO{

	private static final int TALREVEX_ITEM_BILLING_KEY = 17;

	private Logger logger = LoggerFactory.getLogger(AdvertTalrevexItemBOImpl.class);
	
	@Autowired
	private AdvertTalrevexItemService advertTalrevexItemService;
	
	@Autowired
	private RemoteItemGoodsService remoteItemGoodsService;
	
	@Autowired
	private CloseTalrevexItemRecordService closeTalrevexItemRecordService;
	
	/**
	 * Three worker threads are wrapped by TtlExecutors, so the submitting thread's
	 * TransmittableThreadLocal values reach the tasks. The pool is used only by
	 * closeTalreVexItmeByAdvertId.
	 */
	private ExecutorService executorService = TtlExecutors.getTtlExecutorService(Executors.newFixedThreadPool(3));

	
	@Override
	public Boolean updateAdvertTalrevexItem(Long advertId, List<AdvertTalrevexItemDto> destAdvertItems) throws TuiaCoreException{
		// A null or empty list deactivates every relation currently in state 1 and inserts
		// nothing. Both branches return true.
		if(CollectionUtils.isEmpty(destAdvertItems)){
			// 客户端传过来的为空，说明当前广告所有关联的兑吧商品 被删除
			List<AdvertTalrevexItemDto> currentItems = advertTalrevexItemService.selectListByRelationState(advertId, 1);
			List<Long> itemIds = new ArrayList<>();
			for(AdvertTalrevexItemDto currentItem : currentItems){
				itemIds.add(currentItem.getItemId());
			}
			advertTalrevexItemService.batchUpdateStatusByIds(advertId, itemIds, 0);
		}else{
			// 否则 进行以下操作
			doUpdateAdvertTalrevexItem(advertId, destAdvertItems);
		}
		return true;
	}


	/**
	 * Splits the items into kept, new and dropped sets, measured against the relations loaded with
	 * a null state. Example: stored {1,2,3} and client {2,4} give kept [2], which is re-enabled,
	 * new [4], which is inserted, and dropped [1,3], which are set to status 0.
	 */
	private void doUpdateAdvertTalrevexItem(Long advertId, List<AdvertTalrevexItemDto> destAdvertItems) throws TuiaCoreException {
		// 以下为 不为空的情况 1-在原有基础上增加 2-在原有基础删除某些  3-1和2结合
		List<AdvertTalrevexItemDto> currentItems = advertTalrevexItemService.selectListByRelationState(advertId, null);
		// 需要新增的
		List<AdvertTalrevexItemDto> addItem = new ArrayList<>();
		// 需要更新的
		List<Long> commonItemIds = new ArrayList<>();
		// 需要删除的
		List<Long> deleteItemIds = new ArrayList<>();
		// These maps stand in for sets: only the presence of a key is tested, and the true value
		// is never read.
		Map<Long, Object> destMap = new HashMap<>();
		Map<Long, Object> currentMap = new HashMap<>();
		for(AdvertTalrevexItemDto destAdvertItem : destAdvertItems){
			destMap.put(destAdvertItem.getItemId(), true);
		}
		for(AdvertTalrevexItemDto currentItem : currentItems){
			currentMap.put(currentItem.getItemId(), true);
		}
		
		// 将客户端传过来的商品分为2组，一组是新增，另外一组是曾存在过
		for(AdvertTalrevexItemDto destAdvertItem : destAdvertItems){
			if(currentMap.get(destAdvertItem.getItemId()) != null){
				commonItemIds.add(destAdvertItem.getItemId());
			}else{
				addItem.add(destAdvertItem);
			}
		}
		
		// 更新 兑吧商品 - 广告 关系表 记录状态为启用
		if(CollectionUtils.isNotEmpty(commonItemIds)){
			doBatchUpdateStatus(advertId, commonItemIds);
		}
		// 添加新增的
		if(CollectionUtils.isNotEmpty(addItem)){
			// New items are inserted as the client dtos were sent.
			advertTalrevexItemService.batchInsertItem(addItem);
		}
		
		// 获取当前关联的兑吧商品列表，与客户端传过来的兑吧商品列表比较，删除当前有，而客户端没有的
		for(AdvertTalrevexItemDto currentItem : currentItems){
			if(destMap.get(currentItem.getItemId()) == null){
				deleteItemIds.add(currentItem.getItemId());
			}
		}
		
		if(CollectionUtils.isNotEmpty(deleteItemIds)){
			advertTalrevexItemService.batchUpdateStatusByIds(advertId, deleteItemIds, 0);
		}
	}

	
	/**
	 * Re-reads the relations in state 1 and switches to 1 only the kept ids that are not already
	 * active, so active rows are not rewritten. Example: kept [2,5] with 2 already active updates
	 * only [5].
	 */
	private void doBatchUpdateStatus(Long advertId, List<Long> commonItemIds) throws TuiaCoreException {
		List<AdvertTalrevexItemDto> advertTalrevexItemDtos = advertTalrevexItemService.selectListByRelationState(advertId, 1);
		Map<Long,Long> totalItemMap = new HashMap<>(advertTalrevexItemDtos.size());
		for (AdvertTalrevexItemDto itemDto:advertTalrevexItemDtos){
			totalItemMap.put(itemDto.getItemId(),itemDto.getItemId());
		}
		List<Long> addItemIds = new ArrayList<>(commonItemIds.size());
		for(Long itemId : commonItemIds){
			if(totalItemMap.get(itemId) == null){
				addItemIds.add(itemId);
			}
		}
		advertTalrevexItemService.batchUpdateStatusByIds(advertId, addItemIds, 1);
	}

	/**
	 * The id is an item id. A non-null advert id from the local lookup means the item is already
	 * linked, so the request fails with E0204021 before any remote call. The remote item must then
	 * be undeleted and of the required op type. The response carries only its id and name.
	 */
	@Override
	public RspAdvertTalrevexItemDto queryTalrevexData(Long id) throws TuiaCoreException{
		Long currentItemId = advertTalrevexItemService.queryAdvertIdByItemId(id);
		
		if(currentItemId != null)
			throw new TuiaCoreException(ErrorCode.E0204021);
		
		ItemDto item = doFindTalreVexItem(id);
		
		if(item.getDeleted())
			throw new TuiaCoreException(ErrorCode.E0204025);
		
		// Only items of the TALREVEX_ITEM_BILLING_KEY op type may be linked.
		if(!item.isOpTypeItem(TALREVEX_ITEM_BILLING_KEY))
			throw new TuiaCoreException(ErrorCode.E0204024);
		
		return new RspAdvertTalrevexItemDto(item.getId(), item.getName());
	}
	
	private ItemDto doFindTalreVexItem(Long id) throws TuiaCoreException {
		// A failed remote call is logged with its message and becomes E0204022. A missing item, id
		// or name becomes E0204023, so callers can rely on the id and name being non-null.
		DubboResult<ItemDto> dubboResult = remoteItemGoodsService.find(id);
		if(!dubboResult.isSuccess()){
			logger.error("[Goods] remoteItemGoodsService.find happen error, because of=[{}]", dubboResult.getMsg());
			throw new TuiaCoreException(ErrorCode.E0204022);
		}
		ItemDto item = dubboResult.getResult();
		if(item == null || item.getId() == null || item.getName() == null){
			throw new TuiaCoreException(ErrorCode.E0204023);
		}
		return item;
	}

	@Override
	public Boolean closeTalreVexItmeByAdvertId(final long advertId) throws TuiaCoreException {
		// Returns true once the task is queued, before the work runs. Exceptions are logged inside
		// the task and never reach the caller.
		executorService.submit(new Runnable() {
			@Override
			public void run() {
				try {
					doCloseTalreVexItme(advertId);
				} catch (Exception exception){
					logger.error("closeTalreVexItmeByAdvertId error!",exception);
				}
			}
		});

		return true;
	}

	/**
	 * Disables each item linked in state 1 through the goods service, one call at a time, then
	 * records all their ids in one batch. Nothing happens when there are none. The relation rows'
	 * state is not changed here.
	 */
	private void doCloseTalreVexItme(Long advertId) throws TuiaCoreException {
		List<AdvertTalrevexItemDto> advertTalrevexItemDtos = advertTalrevexItemService.selectListByRelationState(advertId, 1);
		if (CollectionUtils.isNotEmpty(advertTalrevexItemDtos)){
			List<Long> itemIds = new ArrayList<>(advertTalrevexItemDtos.size());
			for (AdvertTalrevexItemDto advertTalrevexItemDto:advertTalrevexItemDtos){
				itemIds.add(advertTalrevexItemDto.getItemId());
				remoteItemGoodsService.updateEnable(advertTalrevexItemDto.getItemId(), false);
			}

			closeTalrevexItemRecordService.insertBatch(itemIds);

		}

	}


}
