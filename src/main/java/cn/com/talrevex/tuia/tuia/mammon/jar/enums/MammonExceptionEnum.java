/*
 * Error codes with Chinese messages for audit failures: audit node info not set, empty audit
 * result, and audit rejected.
 */
package cn.com.talrevex.tuia.tuia.mammon.jar.enums;

public enum MammonExceptionEnum {



    NEED_AUDIT_IS_NULL("00101","未设置审批节点信息"),
    AUDIT_RESULT_IS_NULL("00102","审批结果为空"),
    AUDIT_RESULT_REJECT("00103","审批被驳回");


    private String code;

    private String message;


    MammonExceptionEnum(String code,String message){
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }


}
