/*
 * Serializable transfer object; Lombok @Data derives its accessors and equality from declared
 * fields.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.interflow.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class FlowApplyDeatilDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
