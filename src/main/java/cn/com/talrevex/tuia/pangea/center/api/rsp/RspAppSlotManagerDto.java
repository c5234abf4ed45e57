/*
 * Adds slot and app IDs and names to the inherited manager lists and makes the combined response
 * Serializable.
 */
package cn.com.talrevex.tuia.pangea.center.api.rsp;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * appId、slotId及负责人信息dto
 */
@Data
public class RspAppSlotManagerDto extends RspManagerDto implements Serializable {
    private static final long serialVersionUID = 3809868989939784143L;
    private Long slotId;
    private String slotName;
    private Long appId;
    private String appName;

    /**
     * Leaves every field null, including the inherited lists.
     */
    public RspAppSlotManagerDto() {
    }

    /**
     * Hands the manager lists to the superclass all-args constructor, then sets the four own
     * fields.
     */
    public RspAppSlotManagerDto(List<Long> managerList, List<String> managerNameList, Long slotId, String slotName, Long appId, String appName) {
        super(managerList, managerNameList);
        this.slotId = slotId;
        this.slotName = slotName;
        this.appId = appId;
        this.appName = appName;
    }

}
