/*
 * Removes candidate ad orientations whose advert id is in the request's received-id set, and
 * records a REPEAT_EXPOSURE entry in the shared filter-type set for each one removed.
 * repeatExposureFilter only drops them. filterRepeatExposureAd can put some paid ones back when
 * three things hold: no surviving paid item is outside auto mode, a removed item is paid, and the
 * FilterResult marks the consumer as lucky. Restored items are paid items received fewer than
 * three times today; their filter entry is withdrawn and their ids are published on the
 * FilterResult.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.domain.model.AdvOrientationItem;
import cn.com.talrevex.tuia.domain.model.AdvQueryParam;
import cn.com.talrevex.tuia.domain.model.AdvertFilterType;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.talrevex.tuia.enums.AdvertFilterTypeEnum;
import cn.com.talrevex.tuia.service.RandomService;
import cn.com.talrevex.tuia.service.RepeatExposureFilterService;
import cn.com.tuia.advert.enums.ChargeTypeEnum;
import cn.hutool.core.collection.ConcurrentHashSet;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RepeatExposureFilterServiceImpl implements RepeatExposureFilterService {

	@Autowired
	private RandomService randomService;

	@Override
	public List<AdvOrientationItem> repeatExposureFilter(List<AdvOrientationItem> listAdvOrientationItem,
			AdvQueryParam advQueryParam, ConcurrentHashSet<AdvertFilterType> filterTypeSets) {
		// An empty input comes back as the same list. Otherwise a new list holds the items
		// filterCheck lets through, in input order.
		if (!listAdvOrientationItem.isEmpty()) {
			List<AdvOrientationItem> leftList = new LinkedList<>();
			for (AdvOrientationItem advOrientationItem : listAdvOrientationItem) {
				if (!filterCheck(advOrientationItem, AdvertFilterTypeEnum.REPEAT_EXPOSURE, advQueryParam, filterTypeSets)) {
					leftList.add(advOrientationItem);
				}
			}
			return leftList;
		}
		return listAdvOrientationItem;
	}

	@Override
	public List<AdvOrientationItem> filterRepeatExposureAd(List<AdvOrientationItem> listAdvOrientationItem,
																 AdvQueryParam advQueryParam,
																 ConcurrentHashSet<AdvertFilterType> filterTypeSets,
																 FilterResult filterResult) {
		if (!listAdvOrientationItem.isEmpty()) {
			List<AdvOrientationItem> leftList = new LinkedList<>();
			List<AdvOrientationItem> filteList = new LinkedList<>();
			for (AdvOrientationItem advOrientationItem : listAdvOrientationItem) {
				// filterCheck adds the REPEAT_EXPOSURE record for every item placed in filteList,
				// so the restore step below has to run after this loop.
				if (filterCheck(advOrientationItem, AdvertFilterTypeEnum.REPEAT_EXPOSURE, advQueryParam, filterTypeSets)) {
					filteList.add(advOrientationItem);
				} else {
					leftList.add(advOrientationItem);
				}
			}

			// Returns the plain filtered list, leaving the FilterResult id list untouched, when a
			// surviving paid item is not in auto mode or when nothing removed is paid. For
			// example, a surviving non-auto CPC item priced 5 returns at once, while all-auto
			// survivors plus a removed CPA item priced 10 go on to the restore step.
			if (judgeIfHaveNotAutoPaidPkg(leftList) || !judgeIfHavePaidPkg(filteList)) {
				return leftList;
			}

			Set<Long> filterAdvertIds = new HashSet<>();
			Boolean randomServce = filterResult.getRepeatExposureLuckyConsumer();
			if(randomServce) {
				Map<Long, Integer> limitAdvertTodayMap = advQueryParam.getLimitAdvertTodayMap();
				for(AdvOrientationItem advOrientationItem : filteList) {
					if (isPaidPkg(advOrientationItem)) {
						Integer receiveTimes = limitAdvertTodayMap.get(advOrientationItem.getAdvertId());
						// An advert missing from today's count map counts as zero receptions, so
						// it qualifies for restoring.
						if(null==receiveTimes) {
							receiveTimes=0;
						}
						// A count of 0 to 2 restores the item after the survivors; 3 or more
						// leaves it filtered.
						if (receiveTimes < 3) {
							leftList.add(advOrientationItem);
							filterAdvertIds.add(advOrientationItem.getAdvertId());
							filterTypeSets.remove(new AdvertFilterType(advOrientationItem.getAdvertId(), advOrientationItem.getOrientationId(), AdvertFilterTypeEnum.REPEAT_EXPOSURE.getCode()));
						}
					}
				}
			}
			// This is set even when the lucky flag is false, in which case the published set is
			// empty.
			filterResult.setRepeatExposureADList(filterAdvertIds);
			return leftList;
		}
		return listAdvOrientationItem;
	}


	/**
	 * 校验是否在排除中
	 * @param notInAdvertIds 排除
	 */
	private Boolean checkNotInAdvertIds(Long advertId, Set<Long> notInAdvertIds) {
		// A null or empty exclusion set excludes nothing.
		if(CollectionUtils.isEmpty(notInAdvertIds)){
			return false;
		}
		return notInAdvertIds.contains(advertId);
	}

	private boolean filterCheck(AdvOrientationItem item, AdvertFilterTypeEnum typeEnum, AdvQueryParam advQueryParam,
			ConcurrentHashSet<AdvertFilterType> filterTypeSets) {

		// An item is filtered only when its advert id is among the request's received ids, and the
		// check adds the type record as a side effect.
		Boolean result = checkNotInAdvertIds(item.getAdvertId(), advQueryParam.getReceiveIds());
		if (result) {
			filterTypeSets.add(
					new AdvertFilterType(item.getAdvertId(), item.getOrientationId(), typeEnum.getCode()));
		}
		return result;
	}

	/**
	 * 判断是否为付费广告
	 */
	private boolean isPaidPkg(AdvOrientationItem advOrientationItem) {
		// Only CPC items with a positive cpcPrice and CPA items with a positive cpaPrice count as
		// paid. A null charge type, another charge type, or a null or zero price means unpaid.
		Integer chargeType = advOrientationItem.getChargeType();
		if (null == chargeType) {
			return false;
		}
		if (ChargeTypeEnum.TYPE_CPC.getCode() == chargeType) {
			return null != advOrientationItem.getCpcPrice() && advOrientationItem.getCpcPrice() > 0L;
		} else if (ChargeTypeEnum.TYPE_CPA.getCode() == chargeType) {
			return null != advOrientationItem.getCpaPrice() && advOrientationItem.getCpaPrice() > 0L;
		}
		return false;
	}

	/**
	 * Returns true at the first paid item whose package is not in auto mode, and false for an
	 * empty list.
	 */
	private boolean judgeIfHaveNotAutoPaidPkg (List<AdvOrientationItem> leftList) {
		for(AdvOrientationItem advOrientationItem : leftList) {
			if(isPaidPkg(advOrientationItem)) {
				if(!advOrientationItem.isAutoModeOrientPackage()) {
					return true;
				}
			}
		}
		return false;
	}

	private boolean judgeIfHavePaidPkg (List<AdvOrientationItem> leftList) {
		for(AdvOrientationItem advOrientationItem : leftList) {
			if(isPaidPkg(advOrientationItem)) {
				return true;
			}
		}
		return false;
	}

}
