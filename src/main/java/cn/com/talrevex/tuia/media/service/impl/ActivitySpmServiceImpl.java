/*
 * Resolves an activity's SPM in a slot by trying three scopes in turn, from narrowest to widest:
 * the slot, the slot's app, then the activity across all apps. It takes the app id from the slot
 * cache and queries ActivitySpmDAO once per scope with stat type 1, 2 or 3. It returns at the
 * first match, and the stat type on the result records which scope supplied the value.
 */
package cn.com.talrevex.tuia.media.service.impl;

import cn.com.talrevex.tuia.media.api.dto.ActivitySpmDto;
import cn.com.talrevex.tuia.media.api.dto.SlotCacheDto;
import cn.com.talrevex.tuia.media.common.exception.TuiaMediaException;
import cn.com.talrevex.tuia.media.dao.ActivitySpmDAO;
import cn.com.talrevex.tuia.media.dataobject.ActivitySpmDO;
import cn.com.talrevex.tuia.media.service.ActivitySpmService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("activitySpmService")
public class ActivitySpmServiceImpl implements ActivitySpmService {
	
	@Autowired
	private ActivitySpmDAO activitySpmDAO;
	
	@Autowired
	private SlotCacheService slotCacheService;
	

	@Override
	public ActivitySpmDto getSlotActivitySpm(Long slotId, Long activityId, Integer activityType)
			throws TuiaMediaException {
		
		SlotCacheDto slotCacheDto = slotCacheService.getSlot(slotId);
		// The cached slot is used without a null check, so getSlot must return a slot for this id.
		Long appId = slotCacheDto.getAppId();
		
		ActivitySpmDto activitySpmDto = new ActivitySpmDto();
		activitySpmDto.setActivityId(activityId);
		activitySpmDto.setActivityType(activityType);
		//单个广告位,单个活动
		ActivitySpmDO slotSpm = activitySpmDAO.selectByActivity(slotId, appId, activityId, activityType, 1);
		if(slotSpm!=null) {
			activitySpmDto.setSpm(slotSpm.getSpm());
			activitySpmDto.setStatType(1);
			return activitySpmDto;
		}
		
		//应用,单个活动
		ActivitySpmDO appSpm = activitySpmDAO.selectByActivity(null,appId, activityId, activityType, 2);
		// Example: with no slot-level row but an app-level row, this branch returns that SPM with
		// stat type 2.
		if(appSpm != null) {
			activitySpmDto.setSpm(appSpm.getSpm());
			activitySpmDto.setStatType(2);
			return activitySpmDto;
		}
		
		//所有,单个活动
		ActivitySpmDO overallSpm = activitySpmDAO.selectByActivity(null, null, activityId, activityType, 3);
		if(overallSpm != null) {
			activitySpmDto.setSpm(overallSpm.getSpm());
			activitySpmDto.setStatType(3);
			return activitySpmDto;
		}
		// When no scope matches, the caller gets null, not the partly filled dto.
		return null;
	}

}
