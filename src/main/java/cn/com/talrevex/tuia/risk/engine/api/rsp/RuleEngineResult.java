/*
 * Lombok @Data result object; its primitive booleans default to false, so a result that was never
 * set reads as unsuccessful and not rejected.
 */
package cn.com.talrevex.tuia.risk.engine.api.rsp;

import lombok.Data;

import java.io.Serializable;

/**
 * 风控执行结果：success 为调用是否成功，desc 为失败原因，reject 为是否拒绝
 */
@Data
public class RuleEngineResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean success;

    private String desc;

    private boolean reject;
}
