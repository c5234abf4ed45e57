/*
 * Lombok @Data class, Serializable, with no fields beyond its serialVersionUID.
 */
package cn.com.talrevex.tuia.ecb.center.api.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class IpRiskDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
