/*
 * Serializable parameter type with a version id and no fields.
 */
package cn.com.talrevex.tuia.risk.engine.api.req;

import java.io.Serializable;

/**
 * 直播接口的风控执行参数
 */
public class LiveRuleEngineParam implements Serializable {

    private static final long serialVersionUID = 1L;
}
