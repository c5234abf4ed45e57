/*
 * Serializable request type whose boilerplate methods Lombok @Data generates at compile time.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.interflow.dto.media.req;

import lombok.Data;

import java.io.Serializable;

@Data
public class FlowApplyDetailReq implements Serializable {

    private static final long serialVersionUID = 1L;
}
