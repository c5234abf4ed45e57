/*
 * Serializable type whose explicit serialVersionUID keeps its serialized form stable across
 * builds.
 */
package cn.com.talrevex.tuia.engine.billing.dto;

import java.io.Serializable;

/**
 * 计费服务的消耗参数（各类参数），随远程调用整体传递
 */
public class AsynReqDto implements Serializable {

    private static final long serialVersionUID = 7294761358164935201L;
}
