/*
 * Serializable parameter type with no fields beyond its version id.
 */
package cn.com.talrevex.tuia.risk.engine.api.req;

import java.io.Serializable;

/**
 * operator4Talrevex 的风控执行参数
 */
public class TalreVexRuleEngineParam implements Serializable {

    private static final long serialVersionUID = 1L;
}
