/*
 * Result of a paged employee query: the page of EmployeeDto rows, the number of rows matching the
 * query, and the overall and operable employee counts, printed through reflection.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp;

import cn.com.talrevex.tuia.core.api.dto.EmployeeDto;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

public class RsqGetEmployeesByPage implements Serializable{

	
	private static final long serialVersionUID = 317538910839866748L;


	/**
	 * 员工信息
	 */
	private List<EmployeeDto> employees;
	/**
	 * 总查询条数
	 */
	private int totalQueryNum;
	/**
	 * 全部员工数量
	 */
	private int totalNum;
	/**
	 * 可操作员工数量
	 */
	private int operatorNum;

	/**
	 * Sets only the two overall counts; employees stays null and totalQueryNum stays 0 until their
	 * setters are called.
	 */
	public RsqGetEmployeesByPage(int totalNum, int operatorNum) {
		this.totalNum = totalNum;
		this.operatorNum = operatorNum;
	}


	/**
	 * The no-argument form leaves every count at 0 and employees null.
	 */
	public RsqGetEmployeesByPage() {

	}


	public List<EmployeeDto> getEmployees() {
		return employees;
	}

	public void setEmployees(List<EmployeeDto> employees) {
		this.employees = employees;
	}

	public int getTotalQueryNum() {
		return totalQueryNum;
	}

	public void setTotalQueryNum(int totalQueryNum) {
		this.totalQueryNum = totalQueryNum;
	}

	public int getTotalNum() {
		return totalNum;
	}

	public void setTotalNum(int totalNum) {
		this.totalNum = totalNum;
	}

	public int getOperatorNum() {
		return operatorNum;
	}

	public void setOperatorNum(int operatorNum) {
		this.operatorNum = operatorNum;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
}
