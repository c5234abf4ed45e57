/*
 * Serializable request type carrying no fields beyond its serialVersionUID.
 */
package cn.com.talrevex.tuia.union.star.center.api.remoteservice.domain.req;

import java.io.Serializable;

/**
 * 短链保存请求
 */
public class ShortLinkReq implements Serializable {

    private static final long serialVersionUID = 1L;
}
