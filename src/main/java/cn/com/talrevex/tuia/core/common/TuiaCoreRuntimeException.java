/*
 * Unchecked exception for core failures, built from a message, from another exception as its
 * cause, or from nothing.
 */
package cn.com.talrevex.tuia.core.common;

public class TuiaCoreRuntimeException extends RuntimeException{

	private static final long serialVersionUID = 3604366553666731189L;
	
	public TuiaCoreRuntimeException(String resultMessage) {
		super(resultMessage);
	}
	
	public TuiaCoreRuntimeException(){}
	 
	public TuiaCoreRuntimeException(Exception e){
		super(e);
	}

}
