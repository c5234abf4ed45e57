/*
 * Decides iQiyi-specific handling from the request's flowTag and an on/off switch read from
 * ApolloPanGuService; only flowTag 1 with the switch on counts as iQiyi flow.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.domain.vo.AdvertPriceVO;
import cn.com.talrevex.tuia.pangea.center.api.localservice.apollopangu.ApolloPanGuService;
import cn.com.talrevex.tuia.service.IQiyiService;
import cn.com.tuia.advert.model.ObtainAdvertReq;

import java.util.Objects;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class IQiyiServiceImpl implements IQiyiService {

	private static final Logger log = LoggerFactory.getLogger(IQiyiServiceImpl.class);

	@Autowired
	private ApolloPanGuService apolloPanGuService;
	
	@Override
	public boolean isIQiyiFlow(ObtainAdvertReq req){
		return null != req.getFlowTag() && req.getFlowTag().equals(1) && isOpen();
	}
	
	//仅对走爱奇艺流量上的订单生效
	@Override
	public boolean isReplace(ObtainAdvertReq req, AdvertPriceVO advertPriceVO, String scene) {
		// Replacement stays allowed for other flow or when the switch is off. Only iQiyi flow is
		// filtered by scene below, and scene must then be non-null.
		if(Objects.isNull(req.getFlowTag()) || !req.getFlowTag().equals(1)){
			return true;
		}
		if(!isOpen()){
			return true;
		}
		//处理推广链
		if (scene.equals("promoteUrl") && !advertPriceVO.getOrientPkgFilterUrlDO().isAdvertSupport()) {
			// For the promoteUrl scene, replacement is blocked when the filter reports no advert
			// support.
			return false;
		}
		//处理包名
		if (scene.equals("orientPkgUrl") && !advertPriceVO.getOrientPkgFilterUrlDO().isPkgSupport()) {
			// For the orientPkgUrl scene, replacement is blocked when the filter reports no
			// package support.
			return false;
		}
		return true;
	}

	private boolean isOpen(){
		try{
			String value = apolloPanGuService.getIdMapStrByKeyStr("tuia-engine.iqiyi.switch");
			if(StringUtils.isBlank(value)){
				return false;
			}
			// Only the integer 1 opens the switch. Non-numeric text throws, is caught below and
			// counts as closed.
			return Integer.valueOf(value).equals(1);
		}catch(Exception e){
			log.error("阿波罗配置文件获取失败",e);
			return false;
		}
	}

}
