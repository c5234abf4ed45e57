/*
 * Inserts and queries advert check records, converting AdvertsCheckRecordDto to and from
 * AdvertsCheckRecordDO around AdvertsCheckRecordService. Every exception is reported as a
 * DubboResult failure through the inherited exceptionFailure.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.AdvertsCheckRecordDto;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteAdvertsCheckRecordBackendService;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertsCheckRecordDO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertsCheckRecordService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteAdvertsCheckRecordBackendServiceImpl extends RemoteBaseService implements RemoteAdvertsCheckRecordBackendService {
	@Autowired
	private AdvertsCheckRecordService advertsCheckRecordService;

	@Override
	public DubboResult<Integer> insert(AdvertsCheckRecordDto checkRecord) {
		try {
			return DubboResult.successResult(advertsCheckRecordService.insert(BeanTranslateUtil.translateObject(checkRecord, AdvertsCheckRecordDO.class)));
		} catch (Exception e) {
			// The log message carries no parameters; the exception itself goes only to
			// exceptionFailure.
			logger.info("RemoteAdvertsCheckRecordBackendService.insert error");
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<List<AdvertsCheckRecordDto>> selectByAdvertId(Long advertId) {
		try {
			List<AdvertsCheckRecordDO> checkRecordList = advertsCheckRecordService.selectByAdvertId(advertId);
			// Each stored DO is translated to a DTO before it is returned to the caller.
			return DubboResult.successResult(BeanTranslateUtil.translateListObject(checkRecordList,AdvertsCheckRecordDto.class));
		} catch (Exception e) {
			logger.info("RemoteAdvertsCheckRecordBackendService.selectByAdvertId error");
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<Integer> getCheckRecordByAdvertIdAndCheckType(Long advertId, Integer checkType) {
		try {
			// The Integer comes straight from the service for this advert and check type, so no
			// translation is needed.
			return DubboResult.successResult(advertsCheckRecordService.getCheckRecordByAdvertIdAndCheckType(advertId,checkType));
		} catch (Exception e) {
			logger.info("RemoteAdvertsCheckRecordBackendService.getCheckRecordByAdvertIdAndCheckType error");
			return exceptionFailure(e);
		}
	}

	
}
