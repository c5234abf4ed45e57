/*
 * Defines the four activity status codes and turns a code into its display label; getStatusText is
 * static and needs no instance.
 */
package cn.com.talrevex.tuia.media.common.constants;

public class ActivityStatusConstant {
    public static final int STATUS_OPEN = 1;
    public static final int STATUS_CLOSE_SHOW = 2;
    public static final int STATUS_CLOSE = 3;
    public static final int STATUS_INIT = 0;
    private ActivityStatusConstant asc;
    /**
     * Creates an instance on the first call and keeps it in this object's asc field, so later
     * calls on the same object return it.
     */
    public ActivityStatusConstant getActivityStatusConstant(){
        if(null == this.asc){
            this.asc = new ActivityStatusConstant();
        }
        return this.asc;
    }

    public static String getStatusText(Integer actStatus) {
        String text = "状态未定义";
        // Switching on an Integer unboxes it, so null would throw; this guard sends null straight
        // to the undefined label.
        if (null != actStatus) {
            switch (actStatus) {
                case ActivityStatusConstant.STATUS_OPEN:
                    text = "开启且可见";
                    break;
                case ActivityStatusConstant.STATUS_CLOSE_SHOW:
                    text = "关闭且可见";
                    break;
                case ActivityStatusConstant.STATUS_CLOSE:
                    text = " 关闭不可见";
                    break;
                case ActivityStatusConstant.STATUS_INIT:
                    text = "数据不完整";
                    break;
                default:
                    break;
            }
        }
        return text;
    }
}
