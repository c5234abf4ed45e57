/*
 * Three acceptance states, each carrying a fixed int code (0, 1, 2) read back through getCode.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant.enums;

public enum AcceptStatusEnum {


    DOING(0),
    
    PASS(1),
    
    FAIL(2),
    ;

    private int code;

    public int getCode() {
        return code;
    }

    AcceptStatusEnum(int code) {
        this.code = code;
    }
}
