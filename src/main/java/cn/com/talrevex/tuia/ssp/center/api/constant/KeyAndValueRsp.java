/*
 * Fieldless serializable response; @Data adds only equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant;

import lombok.Data;

import java.io.Serializable;

@Data
public class KeyAndValueRsp implements Serializable {

    private static final long serialVersionUID = 1L;
}
