/*
 * Enumerates four backend roles, each bound to a fixed long code from 1 to 4 that getRoleType
 * returns.
 */
package cn.com.talrevex.tuia.core.api.constant;

public enum RoleType {
 
    /** 管理员 **/
	TUIA_ADVER_ADMIN(1L),
	/** 小二脚色  **/
	TUIA_ADVER_OBSERVER(2L),
    /** 操作者 **/		 
	TUIA_ADVER_OPERATOR(3L),	
	/** 财务脚色  **/
	TUIA_ADVER_TREASURER(4L);
	
	/** 脚色   **/         	
	private long role;				
	
	
	/**
	 * The code is set once per constant and has no setter.
	 */
	private RoleType(long roleType){
		this.role = roleType;
	}


	public long getRoleType() {
		return this.role;
	}

}
