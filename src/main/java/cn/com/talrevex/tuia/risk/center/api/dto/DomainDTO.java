/*
 * Serializable carrier for a domain record, holding a name, type and status codes, an admin name
 * and a creation time, with Lombok generating accessors.
 */
package cn.com.talrevex.tuia.risk.center.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class DomainDTO implements Serializable {

    /**
     * A fixed id lets serialized copies still load after the class changes.
     */
    private static final long serialVersionUID = 8977967840091677013L;

    private String domain;

    private Integer domainType;

    private Integer domainStatus;

    private Integer wxStatus;

    private String adminName;

    private Date gmtCreate;



}
