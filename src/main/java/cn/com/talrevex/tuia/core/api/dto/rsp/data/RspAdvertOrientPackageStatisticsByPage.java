/*
 * Carries one page of orientation package statistics rows together with the total number of rows
 * across all pages. The total lets a caller work out the page count, for example 45 rows at 20 per
 * page give 3 pages.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.data;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

public class RspAdvertOrientPackageStatisticsByPage implements Serializable {

	private static final long serialVersionUID = 8455230363864762804L;

	/**
	 * The constructor stores the caller's list reference as it is, so later changes to that list
	 * show up here.
	 */
	private List<RspAdvertOrientPackageStatisticsDto> orientPackageStatisticsDay;
	
	/** 数据总条数 */
	private int totalamount;
	
	
	/**
	 * No no-arg constructor is declared, so creating an instance needs both values up front.
	 */
	public RspAdvertOrientPackageStatisticsByPage(List<RspAdvertOrientPackageStatisticsDto> orientPackageStatisticsDay,
			int totalamount) {
		super();
		this.orientPackageStatisticsDay = orientPackageStatisticsDay;
		this.totalamount = totalamount;
	}

	public List<RspAdvertOrientPackageStatisticsDto> getOrientPackageStatisticsDay() {
		return orientPackageStatisticsDay;
	}

	public void setOrientPackageStatisticsDay(List<RspAdvertOrientPackageStatisticsDto> orientPackageStatisticsDay) {
		this.orientPackageStatisticsDay = orientPackageStatisticsDay;
	}

	public int getTotalamount() {
		return totalamount;
	}

	public void setTotalamount(int totalamount) {
		this.totalamount = totalamount;
	}

	@Override
	public String toString() {
		// Built by reflection over all fields, so the output includes every row's own toString.
		return ToStringBuilder.reflectionToString(this);
	}
}
