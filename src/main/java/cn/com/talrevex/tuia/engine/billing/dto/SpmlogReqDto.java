/*
 * Serializable type whose explicit serialVersionUID keeps its serialized form stable across
 * builds.
 */
package cn.com.talrevex.tuia.engine.billing.dto;

import java.io.Serializable;

/**
 * 计费服务收到的 spm 日志，随远程调用整体传递
 */
public class SpmlogReqDto implements Serializable {

    private static final long serialVersionUID = -4125906837216750381L;
}
