/*
 * Serializable response type; Lombok @Data generates equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.ecb.center.withdraw.rsp;

import lombok.Data;

import java.io.Serializable;

@Data
public class WithdrawRsp implements Serializable {

    private static final long serialVersionUID = 1L;
}
