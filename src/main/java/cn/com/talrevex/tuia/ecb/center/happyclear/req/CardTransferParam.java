/*
 * Lombok @Data parameter class, Serializable, with only serialVersionUID.
 */
package cn.com.talrevex.tuia.ecb.center.happyclear.req;

import lombok.Data;

import java.io.Serializable;

@Data
public class CardTransferParam implements Serializable {

    private static final long serialVersionUID = 1L;
}
