/*
 * Groups account status codes: check state 0 to 2, freeze state 0 to 3 and email check 0 to 1. The
 * values repeat across groups, so context decides their meaning.
 */
package cn.com.talrevex.tuia.core.api.constant;

public interface AccountStatus {
	public static	int CHECK_STATUS_ING = 0;
    public static  int PARAM_CHECK_PASS = 1;
    public static  int PARAM_CHECK_REFUSE = 2;

    public static final int FREEZED_STATUS = 0;
    public static  int UNFREEZE_STATUS = 1;
    public static  int PARAM_FREEZE = 2;
    public static  int PARAM_UNFREEZE = 3;

    public static int EMAIL_STATUS_UNCHECK = 0;
    public static int EMAIL_STATUS_CHECKED = 1;
}
