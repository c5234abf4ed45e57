/*
 * Holds a source id plus an account key and secret as a serializable bean; Lombok generates
 * accessors, field-based equality and toString at compile time.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Setter
@Getter
@EqualsAndHashCode
@ToString
public class VivoExtendValueDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * vivo srcId
     */
    private String srcId;

    /**
     * SSP账号唯一key
     */
    private String clientId;

    /**
     * SSP账号密钥
     */
    private String clientSecret;
}
