/*
 * Integer codes for account check outcomes (0 pass, 1 refuse) and for freeze actions (2, 3).
 */
package cn.com.talrevex.tuia.core.api.constant;

public interface AccCheckRecordStatus {

	public static	int CHECK_PASS = 0;
	public static  int CHECK_REFUSE = 1;
	public static  int FREEZE = 2;
	public static  int UNFREEZE = 3;
}
