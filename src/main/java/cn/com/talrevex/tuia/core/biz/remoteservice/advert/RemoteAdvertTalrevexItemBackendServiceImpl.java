/*
 * Remote facade for advert Talrevex item data. List and amount queries go to
 * AdvertTalrevexItemService, while updating an advert's item list and loading one record's data go
 * through AdvertTalrevexItemBO. Each result is wrapped in DubboResult.successResult. Caught
 * failures are logged at info level with the call's arguments and converted by exceptionFailure
 * from RemoteBaseService.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertTalrevexItemDto;
import cn.com.talrevex.tuia.core.api.dto.BaseAmountDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertTalrevexItemDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertTalrevexItemBackendService;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertTalrevexItemBO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertTalrevexItemService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteAdvertTalrevexItemBackendServiceImpl extends RemoteBaseService implements
        RemoteAdvertTalrevexItemBackendService {

	/**
	 * Used for the write path and for the single-record lookup by id.
	 */
	@Autowired
	private AdvertTalrevexItemBO advertTalrevexItemBO;
	/**
	 * Used for all lookups keyed by one advert id or a list of advert ids.
	 */
	@Autowired
	private AdvertTalrevexItemService advertTalrevexItemService;

	@Override
	public DubboResult<List<AdvertTalrevexItemDto>> selectListByRelationState(Long advertId,
			Integer relationState) {
		// The first three methods catch only TuiaCoreException, so any other exception escapes to
		// the caller instead of becoming a failure result.
		try {
			return DubboResult.successResult(advertTalrevexItemService.selectListByRelationState(
					advertId, relationState));
		} catch (TuiaCoreException e) {
			logger.info("RemoteAdvertTalrevexItemBackendService.selectListByRelationState error, the advertId=[{}]",
					advertId);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<Boolean> updateAdvertTalrevexItem(Long advertId, List<AdvertTalrevexItemDto> list) {
		try {
			return DubboResult.successResult(advertTalrevexItemBO.updateAdvertTalrevexItem(advertId, list));
		} catch (TuiaCoreException e) {
			logger.info("RemoteAdvertTalrevexItemBackendService.updateAdvertTalrevexItem error, the advertId=[{}],the list=[{}]",
					advertId, list);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<RspAdvertTalrevexItemDto> selectTalrevexData(Long id) {
		try {
			return DubboResult.successResult(advertTalrevexItemBO.queryTalrevexData(id));
		} catch (TuiaCoreException e) {
			logger.info("RemoteAdvertTalrevexItemBackendService.selectTalrevexData error, the talrevexItemId=[{}]",
					id);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<List<AdvertTalrevexItemDto>> getDuiabaItemByIds(List<Long> advertIds, Integer relationState) {
		// This method and selectAmountByAdvertIds catch every Exception, so any failure of the
		// service becomes a failure result.
		try {
			return DubboResult.successResult(advertTalrevexItemService.selectListByAdvertIds(advertIds, relationState));
		} catch (Exception e) {
			logger.info("RemoteAdvertTalrevexItemBackendService.getDuiabaItemByIds error, the advertIds={}, the relationState=[{}]",
					advertIds, relationState);
			return exceptionFailure(e);
		}
	}

	/**
	 * 根据advertIds获取消费金额信息
	 */
	@Override
	public DubboResult<List<BaseAmountDto>> selectAmountByAdvertIds(List<Long> advertIds) {
		try {
			// Returns the service's list for the given advert ids unchanged.
			return DubboResult.successResult(advertTalrevexItemService.selectAmountByAdvertIds(advertIds));
		} catch (Exception e) {
			logger.info("RemoteAdvertBackendService.selectAmountByAdvertIds error, the advertIds={}", advertIds);
			return exceptionFailure(e);
		}
	}
}
