/*
 * Maps SDK crash log execution states to int codes 1 to 3, plus 9 for OTHER.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant.enums;

public enum SdkCrashLogStatusEnum {

    //1:已执行; 2:未执行;3:无法执行
    DONE(1),
    UN_DO(2),
    CAN_NOT_DO(3),
    OTHER(9)
    ;

    private int code;

    public int getCode() {
        return code;
    }

    SdkCrashLogStatusEnum(int code) {
        this.code = code;
    }
}
