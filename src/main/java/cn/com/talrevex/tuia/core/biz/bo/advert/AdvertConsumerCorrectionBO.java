package cn.com.talrevex.tuia.core.biz.bo.advert;

import cn.com.talrevex.tuia.core.api.dto.rsp.advert.AdvertConsumerCorrectionDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/*
*  广告消耗修正值接口
*/
public interface AdvertConsumerCorrectionBO {
	//更新Consume的修正值
	void updateConsumerCorrections(Long advertId, Long adPlanId, Date startDate, Date now, Long count10000);
	//获取Consume的修正值
	Set<Date> getConsumerCorrections(Long advertId, Date startDate, Date endDate);
	//通过广告Ids，获取日期内的修正值列表
	Map<Long, BigDecimal> getAdvertCorrection(List<Long> advertIds, Date startDate, Date endDate) throws TuiaCoreException;
	//根据当日日期，获取修正值列表
	List<AdvertConsumerCorrectionDto> getAdvertCurDateCorrection(List<Long> allAdvertIds, Date startDate, Date endDate) throws TuiaCoreException;
}
