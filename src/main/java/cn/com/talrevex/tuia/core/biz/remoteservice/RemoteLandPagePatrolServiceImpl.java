/*
 * Serves landing-page patrol records over Dubbo. Listing and saving go through LandPagePatrolBO,
 * while updating calls AdvertPageConstrastService directly. Each method wraps the delegate's
 * result in a success DubboResult. Any exception becomes a failure through the inherited
 * exceptionFailure, with no logging first.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice;

import cn.com.talrevex.tuia.core.api.dto.rsp.AdvertPageContrastDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteLandPagePatrolService;
import cn.com.talrevex.tuia.core.biz.bo.LandPagePatrolBO;
import cn.com.talrevex.tuia.core.biz.domain.entity.AdvertPageContrastEntity;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.AdvertPageConstrastService;
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.talrevex.wolf.utils.BeanUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class RemoteLandPagePatrolServiceImpl extends RemoteBaseService implements RemoteLandPagePatrolService {

	@Autowired
	private LandPagePatrolBO landPagePatrolBO;
	@Autowired
	private AdvertPageConstrastService advertPageConstrastService;
	

	@Override
	public DubboResult<List<AdvertPageContrastDto>> selectVaildList() {
		try {
			return DubboResult.successResult(landPagePatrolBO.selectVaildList());
		} catch (Exception e) {
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<Integer> saveConstrast(AdvertPageContrastDto record) {
		try {
			return DubboResult.successResult(landPagePatrolBO.saveConstrast(record));
		} catch (Exception e) {
			return exceptionFailure(e);
		}
		
	}

	@Override
	public DubboResult<Integer> updateConstrast(AdvertPageContrastDto record) {
		try {
			// The DTO is converted to an AdvertPageContrastEntity with BeanUtils.copy because
			// updateByAdvertId takes the entity type, so only properties that the copy carries
			// across reach the service. The integer it returns is passed back unchanged.
			return DubboResult.successResult(advertPageConstrastService.updateByAdvertId(BeanUtils.copy(record, AdvertPageContrastEntity.class)));
		} catch (Exception e) {
			return exceptionFailure(e);
		}
	}

}
