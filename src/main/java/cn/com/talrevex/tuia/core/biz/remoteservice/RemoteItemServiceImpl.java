/*
 * Exposes item lookups and item closing over Dubbo. The two read calls go to
 * AdvertTalrevexItemCacheService and the close call goes to AdvertTalrevexItemBO. Each method
 * wraps the delegate's return value in DubboResult.successResult. Any exception from a delegate is
 * logged at info level and handed to the inherited exceptionFailure, so callers get a result
 * object instead of a thrown exception.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice;

import cn.com.talrevex.tuia.core.api.remoteservice.RemoteItemService;
import cn.com.talrevex.tuia.core.biz.bo.AdvertTalrevexItemBO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.impl.AdvertTalrevexItemCacheService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class RemoteItemServiceImpl extends RemoteBaseService implements RemoteItemService {

	/**
	 * Both read methods draw from this cache service, while the close path goes through the BO
	 * below.
	 */
	@Autowired
	private AdvertTalrevexItemCacheService advertTalrevexItemCacheService;
	@Autowired
	private AdvertTalrevexItemBO advertTalrevexItemBO;

	@Override
	public DubboResult<List<Long>> getAllItmeIds() {
		try {
			return DubboResult.successResult(advertTalrevexItemCacheService.selectAllItemIds());
		} catch (Exception e) {
			logger.info("RemoteItemService.getAllItmeIds error!");
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<Long> getAdvertIdByItmeId(long itemId) {
		try {
			return DubboResult.successResult(advertTalrevexItemCacheService.getAdvertIdByItmeId(itemId));
		} catch (Exception e) {
			logger.info("RemoteItemService.getAdvertIdByItmeId error! the itemId=[{}]",itemId);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<Boolean> closeTalreVexItmeByAdvertId(long advertId) {
		try {
			return DubboResult.successResult(advertTalrevexItemBO.closeTalreVexItmeByAdvertId(advertId));
		} catch (Exception e) {
			logger.info("RemoteItemService.closeTalreVexItmeByAdvertId error! the advertId=[{}]",advertId);
			return exceptionFailure(e);
		}
	}
	

}
