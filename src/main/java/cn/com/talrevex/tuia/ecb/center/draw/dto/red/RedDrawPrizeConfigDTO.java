/*
 * Serializable @Data DTO declaring no config fields, only serialVersionUID.
 */
package cn.com.talrevex.tuia.ecb.center.draw.dto.red;

import lombok.Data;

import java.io.Serializable;

@Data
public class RedDrawPrizeConfigDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
