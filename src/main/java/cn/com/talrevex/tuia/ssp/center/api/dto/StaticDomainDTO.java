/*
 * Serializable holder for two domain addresses, a CDN static-resource URL and a mini-program
 * landing-page URL, with Lombok-generated accessors.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class StaticDomainDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * cdn静态资源地址
     */
    private String actCdnDomainUrl;

    /** 小程序落地页
     */
    private String xcxDomainUrl;
}
