/*
 * Holds four nullable values, an id, an interface code, an own path and a remote path, in a
 * BaseDto subclass that can be filled either through the four-argument constructor or field by
 * field through the setters.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.inter;

import cn.com.talrevex.tuia.adx.center.api.common.BaseDto;

public class InterfaceHttpResponseDto extends BaseDto{

	private static final long serialVersionUID = 1L;

	private Long id;

	private String interfaceCode;

	private String ownPath;

	private String remotePath;

	/**
	 * Every field stays null until its setter is called.
	 */
	public InterfaceHttpResponseDto() {
		super();
	}

	/**
	 * No explicit super call is made here, but Java still runs the no-argument BaseDto constructor
	 * before these assignments.
	 */
	public InterfaceHttpResponseDto(Long id, String interfaceCode, String ownPath, String remotePath) {
		this.id = id;
		this.interfaceCode = interfaceCode;
		this.ownPath = ownPath;
		this.remotePath = remotePath;
	}

	public Long getId(){
		return id;
	}
	public void setId(Long id){
		this.id=id;
	}

	public String getInterfaceCode(){
		return interfaceCode;
	}
	public void setInterfaceCode(String interfaceCode){
		this.interfaceCode=interfaceCode;
	}

	public String getOwnPath(){
		return ownPath;
	}
	public void setOwnPath(String ownPath){
		this.ownPath=ownPath;
	}

	public String getRemotePath(){
		return remotePath;
	}
	public void setRemotePath(String remotePath){
		this.remotePath=remotePath;
	}

}
