/*
 * Serializable configuration type declaring only its serialVersionUID.
 */
package cn.com.talrevex.tuia.union.star.center.api.remoteservice.domain.config;

import java.io.Serializable;

/**
 * 二维码生成配置
 */
public class QrCodeConfig implements Serializable {

    private static final long serialVersionUID = 1L;
}
