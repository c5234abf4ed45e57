/*
 * Serializable DTO with one string field; Lombok @Data generates its getter, setter, equals,
 * hashCode and toString.
 */
package cn.com.talrevex.tuia.union.star.center.api.remoteservice.domain.rsp;

import lombok.Data;

import java.io.Serializable;

/**
 * 域名信息，domainBeianInfo 为备案信息
 */
@Data
public class DomainUrlInfoDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String domainBeianInfo;
}
