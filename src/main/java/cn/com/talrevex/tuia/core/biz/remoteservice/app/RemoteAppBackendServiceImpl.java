/*
 * Backs the remote media admin interface. Each DTO is mapped to AppDO with BeanTranslateUtil and
 * written through AppService, and the row count that comes back becomes the Boolean result.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.app;

import cn.com.talrevex.tuia.core.api.dto.AppBaseDto;
import cn.com.talrevex.tuia.core.api.dto.AppDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAppBackendService;
import cn.com.talrevex.tuia.core.biz.domain.app.AppDO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.app.AppService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RestController;

/**
 * 广告.应用后台接口实现
 */
@RestController
public class RemoteAppBackendServiceImpl extends RemoteBaseService implements RemoteAppBackendService {

	@Resource
	private AppService appService;

	/**
	 * 新增媒体
	 */
	@Override
	public DubboResult<Boolean> insertMediaApp(AppDto apps) {
		try{
			// 媒体来源：后台新增
			apps.setAppSource(1);
			// The source is set on the incoming DTO before translation so that it is carried into
			// AppDO. The result is true only when exactly one row is written; for example, a count
			// of 0 gives a success result holding false.
			return DubboResult.successResult(appService.insertManagerData(BeanTranslateUtil.translateObject(apps, AppDO.class)) == 1);
		}catch (TuiaCoreException e) {
			// Only TuiaCoreException is caught; any other exception from the mapping or the insert
			// reaches the caller.
			logger.info("appService.insertManagerData error,app=[{}]", apps);
			return exceptionFailure(e);
		}
	}

	/**
	 * 修改媒体
	 */
	@Override
	public DubboResult<Boolean> updateMediaApp(AppDto apps) {
		try{
			return DubboResult.successResult(appService.updateManagerData(BeanTranslateUtil.translateObject(apps,AppDO.class))==1);
		}catch (TuiaCoreException e) {
			logger.info("appService.updateManagerData error,app=[{}]", apps);
			return exceptionFailure(e);
		}

	}

	@Override
	public List<AppBaseDto> queryAppBaseInfoByIds(List<Long> appIds) {
		// No try block here, so exceptions from the service reach the caller directly.
		return appService.queryAppBaseInfoByIds(appIds);
	}
}
