/*
 * Handles advertiser-level reminders. check always allows the reminder. sendDingNotice builds the
 * advert id list, sets the types, then runs execute and insertRecord. Any exception is caught and
 * logged, so callers never see a failure.
 */
package cn.com.talrevex.tuia.core.biz.service.advert.invalidhandle;

import cn.com.talrevex.tuia.core.api.dto.AccountFinanceDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.ReqAdvertDto;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountFinanceService;
import cn.com.tuia.advert.enums.AdvertInvalidReasonEnum;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 广告主发送钉钉消息提醒处理
 **/
@Component
public class AdvertiserDingNoticeProcess extends AdvertInvalidRemindHandler {

	private static final Logger log = LoggerFactory.getLogger(AdvertiserDingNoticeProcess.class);

	/**
	 * Appended to the reason text when the type is advertiser budget not enough; the %s is the
	 * account's daily budget divided by 100.
	 */
	private static final String SPECIAL_REASON_TEMPLATE = ",今日广告主预算%s元";

	private static final BigDecimal TRANSFER_VALUE = new BigDecimal(100);

	@Autowired
	private AdvertService advertService;

	@Autowired
	private AccountFinanceService accountFinanceService;

	@Override
	public void sendDingNotice(SendDingNoticeRequest request) {
		try {
			//给request设置advertIds
			this.setAdvertIds(request);
			request.setTypes(Lists.newArrayList(request.getType()));
			super.execute(request);
			super.insertRecord(request);
		} catch (Exception e) {
			log.error("广告无效时(广告主)发送钉钉消息提醒时出现异常,advertId=" + request.getAdvertId() + ",type=" + request.getType(), e);
		}
	}

	private void setAdvertIds(SendDingNoticeRequest request) {
		// This branch runs when a single advert id is given or the advertIds list is empty. It
		// widens the list to every enabled, non-deleted advert of that advert's account. Otherwise
		// the given list is kept and only its first advert is used to find the account.
		if (request.getAdvertId() != null || !CollectionUtils.isNotEmpty(request.getAdvertIds())) {
			//指定了单个广告时查询广告主下的所有广告
			AdvertDto advert = queryAdvert(request.getAdvertId());
			//处理特殊原因
			this.wrapSpecialReason(request, advert);
			// The result is copied into a new list because queryAccountAdvertIds can return the
			// immutable Collections.emptyList(), and the next step may add to it.
			List<Long> advertIds = Lists.newArrayList(this.queryAccountAdvertIds(advert));
			//查询到的所有广告一定包含当前广告，以防没查询到当前广告
			if (CollectionUtils.isEmpty(advertIds) || !advertIds.contains(request.getAdvertId())) {
				advertIds.add(request.getAdvertId());
			}
			//使用全量的广告id
			request.setAdvertIds(advertIds);
		} else {
			//关停多个广告的情况（广告主预算不足）
			AdvertDto advert = queryAdvert(request.getAdvertIds().get(0));
			//处理特殊原因
			this.wrapSpecialReason(request, advert);
			//使用请求中传入的广告ids
			request.setAdvertIds(request.getAdvertIds());
		}
	}

	/**
	 * Leaves the special reason unset when the advert is null, the type is not advertiser budget
	 * not enough, the finance lookup fails, or no daily budget is stored. Otherwise it sets it to
	 * the budget divided by 100, e.g. 20000 gives "200.00".
	 */
	private void wrapSpecialReason(SendDingNoticeRequest request, AdvertDto advert) {
		if (advert == null) {
			return;
		}
		//广告主预算不足给出特殊的原因描述
		if (!request.getType().equals(AdvertInvalidReasonEnum.ADVERTISER_BUDGET_NOT_ENOUGH.getType())) {
			return;
		}
		Long accountId = advert.getAccountId();
		AccountFinanceDto accountFinance = null;
		try {
			accountFinance = accountFinanceService.selectByAccountId(accountId);
		} catch (Exception e) {
			log.error("通过账户accountId=" + accountId + "查询账户财务信息异常", e);
			return;
		}
		if (accountFinance == null || accountFinance.getBudgetPerDay() == null) {
			return;
		}
		String specialReason = String.format(SPECIAL_REASON_TEMPLATE,
				BigDecimal.valueOf(accountFinance.getBudgetPerDay()).divide(TRANSFER_VALUE, 2, BigDecimal.ROUND_HALF_DOWN)
						.toString());
		request.setSpecialReason(specialReason);
	}

	/**
	 * Returns null when the lookup throws; the callers then skip the special reason and the
	 * account-wide lookup.
	 */
	private AdvertDto queryAdvert(Long advertId) {
		AdvertDto advert;
		try {
			advert = advertService.selectById(advertId);
		} catch (Exception e) {
			log.error("通过广告id查询广告信息时出现异常,advertId=" + advertId, e);
			return null;
		}
		return advert;
	}

	@Override
	public Boolean check(SendDingNoticeRequest request) {
		return true;
	}

	private List<Long> queryAccountAdvertIds(AdvertDto advert) {
		if (advert == null) {
			return Collections.emptyList();
		}
		Long accountId = advert.getAccountId();
		//查询广告主下的广告，获取广告ids
		ReqAdvertDto req = new ReqAdvertDto();
		req.setAccountId(accountId);
		// Filters to adverts with isDeleted 0 and enableStatus 1 under the account.
		req.setIsDeleted(0);
		req.setEnableStatus(1);
		List<AdvertDto> advertiserAdvertList = null;
		try {
			advertiserAdvertList = advertService.selectAdvertList(req);
		} catch (Exception e) {
			log.error("通过广告主id查询广告主广告列表异常,query param=" + JSON.toJSONString(req), e);
			return Collections.emptyList();
		}
		if (CollectionUtils.isEmpty(advertiserAdvertList)) {
			return Collections.emptyList();
		}
		// Returns an empty list when the advert is null, the query fails, or the account has no
		// matching adverts.
		return advertiserAdvertList.stream().map(BaseDto::getId).collect(Collectors.toList());
	}
}
