/*
 * Date-time pattern with 24-hour time down to whole seconds.
 */
package cn.com.talrevex.tuia.purchase.web.api.constant;

public interface DateFormatConsts {
    String STANDARD_FORMAT = "yyyy-MM-dd HH:mm:ss";
}
