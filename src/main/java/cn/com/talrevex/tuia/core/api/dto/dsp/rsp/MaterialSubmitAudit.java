/*
 * Holds the outcome of submitting one ad for review: both ad ids, a status code and a status
 * message.
 */
package cn.com.talrevex.tuia.core.api.dto.dsp.rsp;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 提交审核的返回结果
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class MaterialSubmitAudit {

    private String dspAdId;

    private String adId;

    private Integer statusCode;

    private String statusMsg;

}
