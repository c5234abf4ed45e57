/*
 * Reads, updates, inserts and batch-lists an advert's target-app binding. Each call translates
 * between AdvertTargetAppDto and AdvertTargetAppDO around AdvertTargetAppService. Single-record
 * methods report errors as DubboResult failures, while the batch list falls back to an empty list.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.AdvertTargetAppDto;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteAdvertTargetAppService;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTargetAppDO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertOrientationPackageService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertTargetAppService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.talrevex.wolf.utils.BeanUtils;

import java.util.List;

import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteAdvertTargetAppServiceImpl extends RemoteBaseService  implements RemoteAdvertTargetAppService{

	@Autowired
	private AdvertTargetAppService advertTargetAppService;
	@Autowired
    private AdvertOrientationPackageService advertOrientationPackageService;
	
	@Override
	public DubboResult<AdvertTargetAppDto> selectAppByAdvertId(Long advertId,Long orientPkgId) {
		try {
			AdvertTargetAppDO advertTargetApp = advertTargetAppService.selectAppByAdvertId(advertId,orientPkgId);
			// Only TuiaCoreException is caught in this method, so any other runtime exception from
			// the service or the translation propagates to the caller instead of becoming a
			// failure result.
			return DubboResult.successResult(BeanTranslateUtil.translateObject(advertTargetApp, AdvertTargetAppDto.class));
		} catch (TuiaCoreException e) {
			logger.info("RemoteAdvertTargetAppService.selectAppByAdvertId error,advertId=[{}],orientPkgId=[{}]",advertId,orientPkgId);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<Integer> updateBindApp(AdvertTargetAppDto req) {
		try {
			// The request is translated to a DO and handed to simpleUpdateBindApp, and the Integer
			// it returns is passed through unchanged.
			return DubboResult.successResult(advertTargetAppService.simpleUpdateBindApp(BeanTranslateUtil.translateObject(req, AdvertTargetAppDO.class)));
		} catch (Exception e) {
			logger.info("RemoteAdvertTargetAppService.updateBindApp error,AdvertTargetAppDto req=[{}]",req);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<Integer> insert(AdvertTargetAppDto req) {
		try {
			// Same DTO-to-DO translation as the update, then the service's Integer is wrapped as
			// the success payload.
			return DubboResult.successResult(advertTargetAppService.insert(BeanTranslateUtil.translateObject(req, AdvertTargetAppDO.class)));
		} catch (Exception e) {
			logger.info("RemoteAdvertTargetAppService.insert error,AdvertTargetAppDto req=[{}]",req);
			return exceptionFailure(e);
		}
	}

	@Override
	public List<AdvertTargetAppDto> listAdvertTargetAppByAdvertId(List<Long> advertIds) {
		try {
			return BeanUtils.copyList(advertTargetAppService.listAdvertTargetAppByAdvertId(advertIds),AdvertTargetAppDto.class);
		} catch (Exception e) {
			logger.info("RemoteAdvertTargetAppService.listAdvertTargetAppByAdvertId error,AdvertTargetAppDto advertIds=[{}]",advertIds);
			// An empty list on failure means callers cannot tell an error apart from adverts that
			// have no target app.
			return Lists.newArrayList();
		}

	}

}
