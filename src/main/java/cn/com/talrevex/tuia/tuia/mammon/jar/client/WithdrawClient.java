/*
 * Stub client whose withdraw call always returns the success pair (1, empty reason), while fail
 * builds the pair (0, reason).
 */
package cn.com.talrevex.tuia.tuia.mammon.jar.client;

import cn.com.talrevex.tuia.tuia.mammon.jar.model.dto.BasePairDto;
import cn.com.talrevex.tuia.tuia.mammon.jar.model.vo.WithdrawVo;

public class WithdrawClient {
    public BasePairDto<Integer,String> withdraw(WithdrawVo withdrawVo){
        return success();
    }

    public static BasePairDto<Integer,String> success(){
        return new BasePairDto<>(1, "");
    }

    public static BasePairDto<Integer,String> fail(String reason){
        return new BasePairDto<>(0,reason);
    }

}
