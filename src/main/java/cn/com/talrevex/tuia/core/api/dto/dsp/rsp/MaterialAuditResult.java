/*
 * Holds one ad's review result: both ad ids, a numeric status and a reason.
 */
package cn.com.talrevex.tuia.core.api.dto.dsp.rsp;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class MaterialAuditResult {

    private String dspAdId;

    private String adId;

    /**
     * Lombok keeps the underscore in the accessors: getReview_status and setReview_status.
     */
    private Integer review_status;

    private String reason;

}
