/*
 * Holds one H5 jump link; Lombok @Data generates its getter, setter, equals, hashCode and
 * toString.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class H5RechargeDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String jumpH5Link;

}
