/*
 * Describes one delivery time slot for a flow estimate as a start hour, an end hour and a launch
 * limit, all kept as strings.
 */
package cn.com.talrevex.tuia.core.api.dto.req;

import java.io.Serializable;

public class ReqAdvertFlowEstimatePeriod implements Serializable {

	private String endHour;
	private String launchLimit;
	private String startHour;
	/**
	 * Because the hours are strings, comparing them as text puts "9" after "10", so parse them
	 * before ordering.
	 */
	public String getEndHour() {
		return endHour;
	}
	public void setEndHour(String endHour) {
		this.endHour = endHour;
	}
	public String getLaunchLimit() {
		return launchLimit;
	}
	public void setLaunchLimit(String launchLimit) {
		this.launchLimit = launchLimit;
	}
	public String getStartHour() {
		return startHour;
	}
	public void setStartHour(String startHour) {
		this.startHour = startHour;
	}

}
