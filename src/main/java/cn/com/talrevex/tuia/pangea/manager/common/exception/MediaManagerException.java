/*
 * Checked counterpart of the general exception, so callers must catch or declare it. It carries
 * the same code and message pair. No constructor hands message text to the superclass, so
 * getResultMessage is where the text lives.
 */
package cn.com.talrevex.tuia.pangea.manager.common.exception;

import cn.com.talrevex.tuia.pangea.manager.common.constants.ErrorCode;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * 媒介通用异常
 * 
 */
public class MediaManagerException extends Exception {

	private static final long serialVersionUID = 4488920747852502701L;

	/**
	 * 详细错误码
	 */
	private final String resultCode;
	
	/**
	 * 错误信息
	 */
	private final String resultMessage;
	
	public MediaManagerException(ErrorCode errorcode) {
		this.resultCode = errorcode.getCode();
		this.resultMessage = errorcode.getDesc();
	}

	/**
	 * Keeps the cause for stack-trace chaining; getMessage then returns the cause's toString.
	 */
	public MediaManagerException(ErrorCode errorcode, Throwable e) {
		super(e);
		this.resultCode = errorcode.getCode();
		this.resultMessage = errorcode.getDesc();
	}
	
	
	public MediaManagerException(String resultCode, String resultMessage){
		this.resultCode = resultCode;
		this.resultMessage = resultMessage;
	}
	
	public String getResultCode() {
		return resultCode;
	}

	public String getResultMessage() {
		return resultMessage;
	}
	
	public String toString(){
		return ToStringBuilder.reflectionToString(this);
	}
}
