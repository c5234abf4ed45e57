/*
 * Decides whether a budget-not-enough invalidation needs a reminder by comparing yesterday's
 * stored daily budget of the first advert in the request with that advert's current budgetPerDay.
 * It returns true when no history exists or the two differ, and false when they are equal or the
 * lookup fails.
 */
package cn.com.talrevex.tuia.core.biz.service.advert.invalidhandle;

import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertBudgetDayHistioryDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertBudgetDayHistioryDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.entity.advert.AdvertBudgetDayHistioryEntity;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AdvertBudgetNotEnough implements AdvertInvalidCheck {

	private static final Logger log = LoggerFactory.getLogger(AdvertBudgetNotEnough.class);

	@Autowired
	private AdvertBudgetDayHistioryDAO advertBudgetDayHistioryDAO;

	/**
	 * 检查标准：昨日预算与今日预算一致则不处理
	 *
	 * @return true 符合条件需处理，false则不处理
	 */
	@Override
	public Boolean doCheck(SendDingNoticeRequest request) {
		//昨日预算记录
		AdvertBudgetDayHistioryEntity entity = new AdvertBudgetDayHistioryEntity();
		// Uses the start of the previous day to match the history row stored for that date.
		entity.setCurDate(new DateTime().minusDays(1).withTimeAtStartOfDay().toDate());
		entity.setAdvertId(request.getAdvertIds().get(0));
		AdvertBudgetDayHistioryDO advertBudgetDayHistory = null;
		try {
			advertBudgetDayHistory = advertBudgetDayHistioryDAO.selectHistoryByIdDate(entity);
		} catch (Exception e) {
			log.error("获取广告昨日预算记录时出现异常,advertId=" + request.getAdvertId(), e);
			return false;
		}
		//昨日预算记录为空
		if (advertBudgetDayHistory == null) {
			return true;
		}
		//昨日预算为空
		if (advertBudgetDayHistory.getBudgetDay() == null) {
			return true;
		}
		//昨日预算与今日预算一致，不处理
		if (advertBudgetDayHistory.getBudgetDay().equals(((AdvertDO) request.getAdvertList().get(0)).getBudgetPerDay())) {
			return false;
		}
		return true;
	}

}
