/*
 * A check that always asks for a reminder. For the advert-budget-not-enough type it also stores
 * the advert's daily budget as a special reason on the request.
 */
package cn.com.talrevex.tuia.core.biz.service.advert.invalidhandle;

import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.tuia.advert.enums.AdvertInvalidReasonEnum;

import java.math.BigDecimal;

import org.springframework.stereotype.Component;

@Component
public class AdvertSelfInvalid implements AdvertInvalidCheck {

	private static final String SPECIAL_REASON_TEMPLATE = ",今日广告预算%s元";

	private static final BigDecimal TRANSFER_VALUE = new BigDecimal(100);

	@Override
	public Boolean doCheck(SendDingNoticeRequest request) {
		if (request.getType().equals(AdvertInvalidReasonEnum.ADVERT_BUDGET_NOT_ENOUGH.getType())) {
			//广告预算不足给出特殊的原因描述
			Long budgetPerDay = ((AdvertDO) request.getAdvertList().get(0)).getBudgetPerDay();
			if (budgetPerDay != null) {
				// Divides by 100 to two decimals, e.g. 12345 becomes "123.45". The template text
				// is appended after the enum reasons in the message.
				String specialReason = String.format(SPECIAL_REASON_TEMPLATE, BigDecimal.valueOf(budgetPerDay).divide
						(TRANSFER_VALUE, 2, BigDecimal.ROUND_HALF_DOWN).toString());
				request.setSpecialReason(specialReason);
			}
		}
		return true;
	}
}
