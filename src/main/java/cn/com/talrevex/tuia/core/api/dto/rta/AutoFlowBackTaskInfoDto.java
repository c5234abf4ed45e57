/*
 * Serializable flow-back task row keyed by account, group, ad, media and slot ids; Lombok @Data
 * writes every accessor.
 */
package cn.com.talrevex.tuia.core.api.dto.rta;

import java.io.Serializable;

import lombok.Data;

@Data
public class AutoFlowBackTaskInfoDto  implements Serializable {
    private Long accountId;
    private Long extGroupId;
    private Long adId;
    private Long mediaId;
    private Long slotId;
    /*0-未回流，1-已回流*/
    private Long taskStatus;
    /*回流时间*/
    private String flowTime;
}
