/*
 * Serializable name and value pair for one header, with Lombok @Data generating getters, setters,
 * equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class VirtualApiRechargeHeaderDto  implements Serializable {

    private static final long serialVersionUID = -8159082162138410601L;

    private String headerName;

    private String headerValue;
}
