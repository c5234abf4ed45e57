/*
 * Subclass of YoutuiCenterException that adds nothing and only forwards a code and message to it.
 */
package cn.com.talrevex.tuia.youtui.center.api.exception;

/**
 * 不回滚异常
 */
public class YoutuiCenterNoRollBackException extends YoutuiCenterException {
    private static final long serialVersionUID = -2948827634785319552L;

    public YoutuiCenterNoRollBackException(String code, String msg) {
        super(code, msg);
    }
}
