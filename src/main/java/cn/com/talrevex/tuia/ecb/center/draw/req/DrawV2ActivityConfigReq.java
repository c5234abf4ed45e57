/*
 * Serializable @Data request class containing only serialVersionUID 1.
 */
package cn.com.talrevex.tuia.ecb.center.draw.req;

import lombok.Data;

import java.io.Serializable;

@Data
public class DrawV2ActivityConfigReq implements Serializable {

    private static final long serialVersionUID = 1L;
}
