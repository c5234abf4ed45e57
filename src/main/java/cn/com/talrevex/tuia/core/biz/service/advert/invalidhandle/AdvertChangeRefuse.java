/*
 * Asks for a reminder only when the first advert in the request has at least one check record with
 * check type 1. An empty history or a failed query returns false.
 */
package cn.com.talrevex.tuia.core.biz.service.advert.invalidhandle;

import cn.com.talrevex.tuia.core.api.dto.AdvertCheckRecordDto;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertCheckRecordService;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AdvertChangeRefuse implements AdvertInvalidCheck {

	private static final Logger log = LoggerFactory.getLogger(AdvertChangeRefuse.class);

	@Autowired
	private AdvertCheckRecordService advertCheckRecordService;

	@Override
	public Boolean doCheck(SendDingNoticeRequest request) {
		List<AdvertCheckRecordDto> checkRecordList = null;
		try {
			checkRecordList = this.advertCheckRecordService.selectByAdvertId(request.getAdvertIds().get(0));
		} catch (Exception e) {
			log.error("通过广告ID查询广告广告审核记录时出现异常,advertId=" + request.getAdvertId(), e);
			return false;
		}
		if (CollectionUtils.isEmpty(checkRecordList)) {
			return false;
		}
		for (AdvertCheckRecordDto checkRecord : checkRecordList) {
			if (checkRecord.getCheckType() == 1) {
				//存在更换类型的审核拒绝
				return true;
			}
		}
		return false;
	}

}
