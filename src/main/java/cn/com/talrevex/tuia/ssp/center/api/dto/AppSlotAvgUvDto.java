/*
 * Serializable holder of a slot id and two Long counts; Lombok's @Data adds equals, hashCode and
 * toString over all three fields, while the hand-written setters take the place of the generated
 * ones.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;

import lombok.Data;
import lombok.Getter;

@Data
public class AppSlotAvgUvDto implements Serializable {


    private static final long serialVersionUID = -8016271393111831999L;

    @Getter
    private Long slotId;
    @Getter
    private Long consumeTotal;
    @Getter
    private Long sdkUv;


    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    public void setConsumeTotal(Long consumeTotal) {
        this.consumeTotal = consumeTotal;
    }

    public void setSdkUv(Long sdkUv) {
        this.sdkUv = sdkUv;
    }
}
