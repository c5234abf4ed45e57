/*
 * Pairs lock state with an Integer code, LOCK as 0 and UNLOCK as 1, the values userLockStatus
 * documents.
 */
package cn.com.talrevex.tuia.commercial.center.api.constant.travel;

public enum LockStateEnum {


    LOCK(0),

    UNLOCK(1),

    ;

    private Integer code;

    LockStateEnum(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
