/*
 * Inserts, queries and changes the status of advert rules through AdvertRuleService. New rules are
 * translated into AdvertRuleDO, while query and status-update requests are translated from
 * ReqAdvertRuleDto into AdvertRuleEntity, which serves as the criteria. The insert and status
 * update catch any Exception as a failure result. The two query methods catch only
 * TuiaCoreException.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.AdvertRuleDto;
import cn.com.talrevex.tuia.core.api.dto.advert.req.ReqAdvertRuleDto;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteAdvertRuleService;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertRuleDO;
import cn.com.talrevex.tuia.core.biz.entity.AdvertRuleEntity;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertRuleService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteAdvertRuleServiceImpl extends RemoteBaseService implements RemoteAdvertRuleService{

	@Autowired
	private AdvertRuleService advertRuleService;
	
	
	@Override
	public DubboResult<Integer> insertAdvertRule(AdvertRuleDto advertRule) {
		try {
			// The DTO becomes an AdvertRuleDO, and the service's Integer is returned as the
			// success payload.
			return DubboResult.successResult(advertRuleService.insertAdvertRule(BeanTranslateUtil.translateObject(advertRule, AdvertRuleDO.class)));
		} catch (Exception e) {
			logger.info("RemoteAdvertRuleService.insertAdvertRule error,param advertRule=[{}]",advertRule);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<List<AdvertRuleDto>> selectAdvertRule(ReqAdvertRuleDto req) {
		try {
			// The request DTO is translated into an AdvertRuleEntity that the service uses as
			// query criteria, and the resulting DOs are translated back to DTOs.
			List<AdvertRuleDO> advertRuleList = advertRuleService.selectAdvertRule(BeanTranslateUtil.translateObject(req, AdvertRuleEntity.class));
			return DubboResult.successResult(BeanTranslateUtil.translateListObject(advertRuleList,AdvertRuleDto.class));
		} catch (TuiaCoreException e) {
			logger.info("RemoteAdvertRuleService.selectAdvertRule error,param req=[{}]",req);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<List<AdvertRuleDto>> selectAdvertRuleByTags(String tags) {
		try {
			// The tags string is passed to the service unparsed, and the matching DOs are
			// translated to DTOs. Like selectAdvertRule, this method catches only
			// TuiaCoreException.
			List<AdvertRuleDO> advertRuleList = advertRuleService.selectAdvertRuleByTags(tags);
			return DubboResult.successResult(BeanTranslateUtil.translateListObject(advertRuleList,AdvertRuleDto.class));
		} catch (TuiaCoreException e) {
			logger.info("RemoteAdvertRuleService.selectAdvertRule error,param tags=[{}]", tags);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<Integer> updateAdvertRuleStatus(ReqAdvertRuleDto req) {
		try {
			// Uses the same ReqAdvertRuleDto-to-AdvertRuleEntity translation as selectAdvertRule,
			// this time to drive a status update.
			return DubboResult.successResult(advertRuleService.updateAdvertRuleStatus(BeanTranslateUtil.translateObject(req, AdvertRuleEntity.class)));
		} catch (Exception e) {
			logger.info("RemoteAdvertRuleService.insertAdvertRule error,param req=[{}]",req);
			return exceptionFailure(e);
		}
	}

}
