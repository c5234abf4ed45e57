/*
 * Batch approval decision: bean validation requires ids and pass type; the refusal reason is
 * unchecked.
 */
package cn.com.talrevex.tuia.pangea.manager.biz.model.req.spread;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class DoApprovalReq {
    @NotNull(message = "请选择审批信息")
    private List<Long> ids;
    @NotNull(message = "审批类型不能为空")
    private Integer passType;
    private String refusedReason;
}
