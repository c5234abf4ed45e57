/*
 * Mutable record linking a permission to an interface id and a menu id, with a numeric permission
 * type; shared fields come from BaseDO.
 */
package cn.com.talrevex.tuia.core.biz.domain.permission;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

public class PermissionDO extends BaseDO{

	private Long interfaceId;
	
	private Long menuId;
	
	/**
	 * Boxed, so it stays null until a setter assigns it.
	 */
	private Integer perType;

	public Long getInterfaceId() {
		return interfaceId;
	}

	public void setInterfaceId(Long interfaceId) {
		this.interfaceId = interfaceId;
	}

	public Long getMenuId() {
		return menuId;
	}

	public void setMenuId(Long menuId) {
		this.menuId = menuId;
	}

	public Integer getPerType() {
		return perType;
	}

	public void setPerType(Integer perType) {
		this.perType = perType;
	}

}
