/*
 * Serializable Lombok data holder for one ad slot in a test listing: its app, slot identity and
 * tag, operator name, test flow count and status.
 */
package cn.com.talrevex.tuia.pangea.center.api.rsp.newactivity;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode
@ToString
public class SlotTestRsp implements Serializable {

    private static final long serialVersionUID = 3529993832362773980L;

    private Long appId;

    private String appName;

    private Long slotId;

    private String slotName;

    private String operationPersonName;

    private String slotTag;

    private Long testFlowNum;

    private Integer slotStatus;
}
