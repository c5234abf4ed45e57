/*
 * Exposes activity types to remote callers by reading them through ActivityTypeService and
 * wrapping them in DubboResult. Both methods follow one path: call the service, translate the list
 * to DTOs, and return a success result. The class holds no state beyond the injected service.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.ActivityTypeDto;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteActivityTypeBackendService;
import cn.com.talrevex.tuia.core.biz.domain.advert.ActivityTypeDO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advert.ActivityTypeService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * Domain objects are turned into ActivityTypeDto through BeanTranslateUtil. Any exception is
 * logged at info without its stack and handed to exceptionFailure, so the caller always gets a
 * DubboResult back.
 */
@RestController
public class RemoteActivityTypeBackendServiceImpl extends RemoteBaseService implements RemoteActivityTypeBackendService {

	/**
	 * Injected by Spring. It is the only collaborator, is shared by both methods and is never
	 * reassigned here.
	 */
	@Autowired
	private ActivityTypeService activityTypeService;

	@Override
	public DubboResult<List<ActivityTypeDto>> selectList(){
		try {
			List<ActivityTypeDO> activityTypeList = activityTypeService.selectList();
		   // There is no empty-list shortcut here, unlike the account-role lookups. Whatever
		   // translateListObject makes of an empty or null list is what the caller receives.
		   return DubboResult.successResult(BeanTranslateUtil.translateListObject(activityTypeList, ActivityTypeDto.class));
		} catch (Exception e) {
			logger.info("RemoteActivityTypeBackendService.selectList error");
			return exceptionFailure(e);
		}
	}
	
	@Override
	public DubboResult<List<ActivityTypeDto>> selectListByIds(List<Integer> activityTypeIds) {
		try {
			// The id list is passed through as given. There is no check here for null or empty ids
			// before the call.
			List<ActivityTypeDO> activityTypeList =  activityTypeService.selectListByIds(activityTypeIds);
		    return DubboResult.successResult(BeanTranslateUtil.translateListObject(activityTypeList, ActivityTypeDto.class));
		} catch (Exception e) {
			logger.info("RemoteActivityTypeBackendService.selectListByIds error");
			return exceptionFailure(e);
		}
	}
}
