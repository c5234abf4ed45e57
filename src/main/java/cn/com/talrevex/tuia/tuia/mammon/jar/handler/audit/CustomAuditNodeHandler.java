/*
 * Non-final default for the custom audit branch that prints a line and returns, so a subclass
 * replaces handle to add real approval logic.
 */
package cn.com.talrevex.tuia.tuia.mammon.jar.handler.audit;

import cn.com.talrevex.tuia.tuia.mammon.jar.model.vo.WithdrawVo;

import org.springframework.stereotype.Component;

/**
 * 自定义审批处理节点
 *
 * 修改继承类即可
 *
 * 或者
 * 修改实现类再添加继承关系
 */
@Component
public class CustomAuditNodeHandler extends AbstractCustomAuditNodeHandler {

    @Override
    public void handle(WithdrawVo withdrawVo) {
        //todo 默认实现，具体审批逻辑由使用方实现
        System.out.println("正在进行审批节点自定义处理");
    }

}
