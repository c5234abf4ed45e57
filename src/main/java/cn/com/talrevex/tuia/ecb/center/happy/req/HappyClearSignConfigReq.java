/*
 * Lombok @Data request, Serializable, holding only serialVersionUID 1.
 */
package cn.com.talrevex.tuia.ecb.center.happy.req;

import lombok.Data;

import java.io.Serializable;

@Data
public class HappyClearSignConfigReq implements Serializable {

    private static final long serialVersionUID = 1L;
}
