/*
 * Success-result handler that only prints a log-style line to standard output; the WithdrawVo
 * passed in is neither read nor modified, so no tracking data is recorded here.
 */
package cn.com.talrevex.tuia.tuia.mammon.jar.handler.result;

import cn.com.talrevex.tuia.tuia.mammon.jar.handler.WithdrawNodeHandler;
import cn.com.talrevex.tuia.tuia.mammon.jar.model.vo.WithdrawVo;

import org.springframework.stereotype.Component;

/**
 * 提现成功结果处理类
 *
 */
@Component
public final class WithdrawSuccessResultNodeHandler implements WithdrawNodeHandler {

    @Override
    public void handle(WithdrawVo withdrawVo) {
        //todo  中间件需要提供日志打印或埋点   具体的信息可以根据withdrawVo获取打印
        System.out.println("提现成功了，打印日志或埋点");
    }

}
