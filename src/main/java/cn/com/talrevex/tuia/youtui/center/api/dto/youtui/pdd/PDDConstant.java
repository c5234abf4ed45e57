/*
 * Declares one string constant that callers read through the interface.
 */
package cn.com.talrevex.tuia.youtui.center.api.dto.youtui.pdd;

public interface PDDConstant {
    /**
     *  推广位
     */
    String PID = "YOUR_PDD_PID";
}
