/*
 * Serializable bean with one nullable Integer result code; a null code matches none of the
 * documented outcomes.
 */
package cn.com.talrevex.tuia.tuia.mammon.jar.model.vo;

import java.io.Serializable;

/**
 * 提现结果：resultCode 1 成功，0 失败，-1 异常
 */
public class WithdrawResultVo implements Serializable {

    private Integer resultCode;

    public Integer getResultCode() {
        return resultCode;
    }

    public void setResultCode(Integer resultCode) {
        this.resultCode = resultCode;
    }
}
