/*
 * Declares shared advert checks: reading the valid status, testing launch date against creation
 * time, testing stock, account budget and advert budget shortages, and refreshing an advert's
 * status. All but the launch-date test declare TuiaCoreException.
 */
package cn.com.talrevex.tuia.core.biz.bo.advert;

import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Date;

public interface AdvertCommonBackendBO {
	/*
	* @description：获取广告状态
	* @param:advertId
	* @return: 广告状态
	*/
	int getValidStatus(Long advertId) throws TuiaCoreException;
	boolean isNotLaunchDate(Date launchDate, Date createTime);
	boolean isStockShortage(Long advertId) throws TuiaCoreException;
	boolean isAccountBudgetShortage(Long accountId, Long advertId, Long eachBudget) throws TuiaCoreException;
	boolean isAdvertBudgetShortage(Long advertId, Long adInfoIds, Long dailyBudget) throws TuiaCoreException;
	void refreshAdvertStatus(Long advertId, Integer advertValidStatus) throws TuiaCoreException;
}
