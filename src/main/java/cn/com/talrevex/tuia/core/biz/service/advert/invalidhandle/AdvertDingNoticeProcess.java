/*
 * Handles a reminder for a single advert. check picks the AdvertInvalidCheck bean that the enum
 * maps to the request type, and sendDingNotice fills the request and then runs execute and
 * insertRecord.
 */
package cn.com.talrevex.tuia.core.biz.service.advert.invalidhandle;

import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.util.ApplicationContextProvider;
import cn.com.tuia.advert.enums.AdvertInvalidReasonEnum;

import com.google.common.collect.Lists;

import org.springframework.stereotype.Component;

@Component
public class AdvertDingNoticeProcess extends AdvertInvalidRemindHandler {

	@Override
	public void sendDingNotice(SendDingNoticeRequest request) {
		// Needs non-empty advertIds and advertList; the first entries give the advert id and the
		// name shown in the message.
		request.setTypes(Lists.newArrayList(request.getType()));
		request.setAdvertId(request.getAdvertIds().get(0));
		request.setAdvertName(((AdvertDO) request.getAdvertList().get(0)).getAdvertName());
		super.execute(request);
		super.insertRecord(request);
	}

	@Override
	public Boolean check(SendDingNoticeRequest request) {
		AdvertInvalidCheck advertInvalidCheck = getCheckBeanClass(request.getType());
		// A check such as AdvertSelfInvalid may set the special reason on the request here;
		// sendDingNotice only picks it up if check runs first.
		return advertInvalidCheck.doCheck(request);
	}

	private AdvertInvalidCheck getCheckBeanClass(Integer type) {
		return (AdvertInvalidCheck) ApplicationContextProvider.getObject(AdvertInvalidReasonEnum.getBeanClassByType(type));
	}
}
