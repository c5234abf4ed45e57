/*
 * Serializable connection settings with an all-arguments constructor, from which
 * BestsignOpenApiClient reads the developer ID, the private key and the server host.
 */
package cn.com.talrevex.tuia.ssp.center.api.econtract.util;

import lombok.AllArgsConstructor;
import lombok.Data;

import java.io.Serializable;

/**
 * 上上签开放接口的接入配置
 */
@Data
@AllArgsConstructor
public class BestsignPropertie implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 开发者ID */
    private String developerId;

    /** 私钥，PKCS8 格式的 Base64 文本 */
    private String privateKey;

    /** 服务地址 */
    private String serverHost;

    private String accessKey;
}
