/*
 * Exposes a GET endpoint that binds request parameters into a WithdrawVo and pushes it through the
 * full withdraw chain, from AuditPreNode to the result node.
 */
package cn.com.talrevex.tuia.tuia.mammon.jar.controller;

import cn.com.talrevex.tuia.tuia.mammon.jar.context.WithdrawContext;
import cn.com.talrevex.tuia.tuia.mammon.jar.model.vo.WithdrawVo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/withdraw/")
@Api(tags = "提现")
public class WithdrawController {

    @Autowired
    private WithdrawContext withdrawContext;

    @GetMapping("/initialize")
    @ApiOperation(value = "测试",httpMethod = "GET",notes = "测试")
    public void initialize(WithdrawVo withdrawVo, HttpServletRequest httpServletRequest){
        // This throws a NullPointerException if the context found no handlers, because the chain
        // head is then null.
        withdrawContext.getBasicChainNodeHandler().handle(withdrawVo);
     }

}
