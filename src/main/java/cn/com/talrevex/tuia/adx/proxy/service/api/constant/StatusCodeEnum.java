/*
 * Audit states, each holding a fixed int code returned by getCode: 1 waiting, 2 passed, 3
 * rejected.
 */
package cn.com.talrevex.tuia.adx.proxy.service.api.constant;

public enum StatusCodeEnum {

    //等待审核
    WAIT(1),
    //审核通过
    PASS(2),
    //审核拒绝
    UNPASS(3),;

    int code;

    StatusCodeEnum(int code){
        this.code = code;
    }

    public int getCode(){
        return code;
    }
}
