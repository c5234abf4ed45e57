/*
 * Maps each backend account kind to its int code, 0 to 3, which getAccountType returns.
 */
package cn.com.talrevex.tuia.core.api.constant;

/**
 * 
 * 后台账户类型枚举值
 *
 */
public enum AccountType{
	
	ADVERTISER(0),   //广告主
	EMPLOYEE(1),	 //雇员
	AGENT(2),		 //代理商
	ADMINISTRATOR(3);//系统管理员
	
	private AccountType(){}
	
	private AccountType(int userType){
		this.userType = userType;
	}
	
	private int userType;

	public int getAccountType() {
		return userType;
	}
}
