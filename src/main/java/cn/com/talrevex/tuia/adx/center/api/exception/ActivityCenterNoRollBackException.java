/*
 * Subtype of ActivityCenterException that adds no state: its one constructor hands the code and
 * message to the parent, so callers can catch it separately by type.
 */
package cn.com.talrevex.tuia.adx.center.api.exception;

/**
 * 活动不可事务回滚的业务异常
 *
 */
public class ActivityCenterNoRollBackException extends ActivityCenterException {

    private static final long serialVersionUID = -2948827634785319552L;

    public ActivityCenterNoRollBackException(String code, String message) {
        super(code, message);
    }

}
