/*
 * Links an interface ID and a menu ID to a permission type code, as a plain bean over BaseDto with
 * no checks on any field.
 */
package cn.com.talrevex.tuia.core.api.dto.permisson;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;

public class PermissionDto extends BaseDto{
	private Long interfaceId;
	private Long menuId;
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
	/**
	 * The meaning of each perType code is not defined in this class, and null means unset.
	 */
	public Integer getPerType() {
		return perType;
	}
	public void setPerType(Integer perType) {
		this.perType = perType;
	}
	
}
