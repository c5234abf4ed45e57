/*
 * Holds the single string key cpsTaskCode.
 */
package cn.com.talrevex.tuia.purchase.web.api.constant;

public interface CpsTaskConsts {

    String CPS_TASK_CODE  ="cpsTaskCode";
}
