/*
 * Exposes advert tag operations as remote calls. Each method wraps one delegate call in a try
 * block, so any exception is logged with the call's arguments and turned into a failure result
 * instead of reaching the caller. updateBannedTag writes through advertTagService rather than
 * advertTagBO, and it returns the service's Boolean.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice;

import cn.com.talrevex.tuia.core.api.dto.AdvertTagDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertTagBackendService;
import cn.com.talrevex.tuia.core.biz.bo.AdvertTagBO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.AdvertTagService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Writes go through AdvertTagBO and reads through AdvertTagService. Any exception is logged at
 * info level and turned into a failure result by exceptionFailure.
 */
public class RemoteAdvertTagBackendServiceImpl extends RemoteBaseService implements RemoteAdvertTagBackendService {

	@Autowired
	private AdvertTagService advertTagService;

	@Autowired
	private AdvertTagBO advertTagBO;

	@Override
	public DubboResult<Boolean> updateAdvertTags(long advertId, String matchTagNums,
			String bannedTagNums) {
		try{
			// updateAdvertTags returns nothing, so success is reported as true whenever no
			// exception was thrown.
			advertTagBO.updateAdvertTags(advertId, matchTagNums, bannedTagNums);
			return DubboResult.successResult(true);
		}catch(Exception e){
			// Only the arguments are logged here. The exception itself goes to exceptionFailure,
			// so its stack trace does not appear in this log line.
			logger.info("RemoteAdvertTagBackendService.updateAdvertTags error, the advertId=[{}], the matchTagNums=[{}], the bannedTagNums=[{}]",
					advertId, matchTagNums, bannedTagNums);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<AdvertTagDto> selectAdvertTag(long advertId) {
		try{
			// No null check is made, so the caller receives whatever selectByAdvertId returns for
			// an unknown advert.
			return DubboResult.successResult(advertTagService.selectByAdvertId(advertId));
		}catch(Exception e){
			logger.info("RemoteAdvertTagBackendService.selectAdvertTag error, the advertId=[{}]",
					advertId);
			return exceptionFailure(e);
		}
	}


	@Override
	public DubboResult<Boolean> updateBannedTag(Long advertId, String bannedTagNums) {
		try {
			// Unlike updateAdvertTags, a false from the service arrives as a successful result
			// that carries false.
			return DubboResult.successResult(advertTagService.updateBannedTag(advertId, bannedTagNums));
		} catch (Exception e) {
			logger.info("RemoteAdvertTagBackendService.updateBannedTag error, the advertId=[{}], the bannedTagNums=[{}]",
					advertId, bannedTagNums);
			return exceptionFailure(e);
		}
	}
}
