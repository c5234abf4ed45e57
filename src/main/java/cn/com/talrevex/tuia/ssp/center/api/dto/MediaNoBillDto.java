/*
 * Carries the dates, app ids and slot ids of media not yet billed, and derives a range from the
 * date list. getStartDate yields its earliest entry and getEndDate its latest, each falling back
 * to DateUtils.getDayDate of now when the list is null or empty.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import cn.com.talrevex.wolf.utils.DateUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * 媒体未开账
 */
public class MediaNoBillDto implements Serializable {

	private List<Date> curDates;

	private List<Long> appIds;

	private List<Long> slotIds;

	public List<Date> getCurDates() {
		return curDates;
	}

	public void setCurDates(List<Date> curDates) {
		this.curDates = curDates;
	}

	public List<Long> getAppIds() {
		return appIds;
	}

	public void setAppIds(List<Long> appIds) {
		this.appIds = appIds;
	}

	public List<Long> getSlotIds() {
		return slotIds;
	}

	public void setSlotIds(List<Long> slotIds) {
		this.slotIds = slotIds;
	}

	public Date getStartDate() {
		return  mixDate(curDates);
	}

	public Date getEndDate() {
		return  maxDate(curDates);
	}

	private Date maxDate(List<Date> dates){
		if(CollectionUtils.isEmpty(dates)){
			return  DateUtils.getDayDate(new Date());
		}else{
			Date[] aray = new Date[0];
			aray = dates.toArray(aray);
			// max tracks the latest date seen, and because before is strict, ties keep the first
			// one; for [Mar 3, Mar 1, Mar 5] it stays 0, then becomes 2, giving Mar 5.
			int max = 0;
			for(int i=0;i<aray.length-1;i++){
				if(aray[max].before(aray[i+1])){
					max=i+1;
				}
			}
			return aray[max];
		}
	}

	private Date mixDate(List<Date> dates){
		if(CollectionUtils.isEmpty(dates)){
			return  DateUtils.getDayDate(new Date());
		}else{
			Date[] aray = new Date[0];
			aray = dates.toArray(aray);
			// Mirror of maxDate using after, so it keeps the earliest date, and the first one on
			// ties.
			int mix = 0;
			for(int i=0;i<aray.length-1;i++){
				if(aray[mix].after(aray[i+1])){
					mix=i+1;
				}
			}
			return aray[mix];
		}
	}
}
