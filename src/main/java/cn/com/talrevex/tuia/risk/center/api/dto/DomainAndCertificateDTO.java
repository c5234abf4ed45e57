/*
 * Holds a domain with a nullable certificate flag; Lombok @Data generates accessors, equals,
 * hashCode and toString.
 */
package cn.com.talrevex.tuia.risk.center.api.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * 跳转校验  dto
 *
 **/
@Data
public class DomainAndCertificateDTO implements Serializable {
    private String domain;
    /**
     * Boxed Boolean, so null can mean unset, apart from false.
     */
    private Boolean certificate;
    public DomainAndCertificateDTO(String domain, Boolean certificate) {
        this.domain = domain;
        this.certificate = certificate;
    }

    /**
     * Needed because declaring the two-argument constructor removes Java's implicit no-argument
     * one.
     */
    public DomainAndCertificateDTO() {
    }
}
