/*
 * Serializable request type with serialVersionUID as its only member.
 */
package cn.com.talrevex.tuia.union.star.center.api.remoteservice.req;

import java.io.Serializable;

/**
 * 身份证姓名校验请求
 */
public class IdCardNameReq implements Serializable {

    private static final long serialVersionUID = 1L;
}
