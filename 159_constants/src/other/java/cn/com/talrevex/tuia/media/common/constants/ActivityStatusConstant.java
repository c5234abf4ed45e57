/*
 * Maps the three integer activity status codes to Chinese display labels, and returns a fixed
 * fallback label for null or any unrecognized code.
 */
package cn.com.talrevex.tuia.media.common.constants;

public class ActivityStatusConstant {
    public static final int STATUS_OPEN = 1;
    public static final int STATUS_CLOSE_SHOW = 2;
    public static final int STATUS_CLOSE = 3;

    public static String getStatusText(Integer status) {
        String text = "状态未定义";
        // The null check has to come first, because switching on a null Integer unboxes it and
        // throws a NullPointerException.
        if (status == null) {
            return text;
        }
        switch (status) {
            case STATUS_OPEN:
                text = "开启且可见";
                break;
            case STATUS_CLOSE_SHOW:
                text = "关闭且可见";
                break;
            case STATUS_CLOSE:
                text = " 关闭不可见";
                break;
            default:
                break;
        }
        return text;
    }
}
