/*
 * Single-step processing contract for a WithdrawVo, shared by chain nodes and their handlers.
 */
package cn.com.talrevex.tuia.tuia.mammon.jar.handler;

import cn.com.talrevex.tuia.tuia.mammon.jar.model.vo.WithdrawVo;

public interface WithdrawNodeHandler {

    void handle(WithdrawVo withdrawVo);

}
