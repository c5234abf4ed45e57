/*
 * Serializable result type declaring nothing but a fixed serialVersionUID.
 */
package cn.com.talrevex.tuia.union.star.center.api.remoteservice.result;

import java.io.Serializable;

/**
 * 身份证姓名校验结果
 */
public class IdCardNameResult implements Serializable {

    private static final long serialVersionUID = 1L;
}
