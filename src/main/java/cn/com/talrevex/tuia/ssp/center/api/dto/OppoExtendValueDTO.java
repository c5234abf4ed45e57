/*
 * Serializable apiId/apiKey pair; Lombok @Data generates its getters, setters, equals and
 * hashCode.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class OppoExtendValueDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String apiId;

    private String apiKey;

}
