/*
 * Request tying an appId and an applyId to an applyDate, a Double arpu value and a free-text
 * remark.
 */
package cn.com.talrevex.tuia.core.api.dto.req;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class ReqMediaAdvertInterflowDto implements Serializable {

    private static final long serialVersionUID = 974437795183842338L;

    private Date applyDate;

    private Long appId;

    private Long applyId;

    private Double arpu;

    private String remark;
}
