/*
 * Unchecked exception built only from a MammonExceptionEnum entry, taking that entry's message as
 * the detail message and its code for getCode.
 */
package cn.com.talrevex.tuia.tuia.mammon.jar.exceptions;

import cn.com.talrevex.tuia.tuia.mammon.jar.enums.MammonExceptionEnum;

/**
 * 提现流程中断时抛出，携带 MammonExceptionEnum 的错误码和信息
 */
public class MammonException extends RuntimeException {

    private final String code;

    public MammonException(MammonExceptionEnum exceptionEnum) {
        super(exceptionEnum.getMessage());
        this.code = exceptionEnum.getCode();
    }

    public String getCode() {
        return code;
    }
}
