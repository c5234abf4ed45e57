/*
 * Declares the lookup of the SPM value that applies to an activity in a given slot.
 */
package cn.com.talrevex.tuia.media.service;

import cn.com.talrevex.tuia.media.api.dto.ActivitySpmDto;
import cn.com.talrevex.tuia.media.common.exception.TuiaMediaException;

public interface ActivitySpmService {
	
	ActivitySpmDto getSlotActivitySpm(Long slotId,Long activityId,Integer activityType) throws TuiaMediaException;
}
