/*
 * Serializable @Data response that declares only serialVersionUID.
 */
package cn.com.talrevex.tuia.ecb.center.happy.rsp;

import lombok.Data;

import java.io.Serializable;

@Data
public class HappyClearDoSignRsp implements Serializable {

    private static final long serialVersionUID = 1L;
}
