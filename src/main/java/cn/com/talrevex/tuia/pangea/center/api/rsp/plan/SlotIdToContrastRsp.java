/*
 * Response for one slot id that holds the total test-group UV for the slot and one
 * ContrastAccessUvDTO for each contrast activity.
 */
package cn.com.talrevex.tuia.pangea.center.api.rsp.plan;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so only the default no-args one exists and callers fill the fields
 * through setters.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class SlotIdToContrastRsp implements Serializable {

    private static final long serialVersionUID = 380988989939784133L;

    /**
     * 天选广告位的id
     */
    private Long slotId;

    /**
     * 所有实验组总的独立访问UV
     */
    private Long testSlotAccessUv;

    /**
     * 对照组数据
     */
    private List<ContrastAccessUvDTO> activityInfo;

}
