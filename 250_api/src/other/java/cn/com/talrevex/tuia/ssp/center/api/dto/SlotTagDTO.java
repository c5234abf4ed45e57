/*
 * Serializable Lombok data holder that pairs one slot id with a list of slot property strings and
 * a single industry string.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * @description 获取广告位属性 & 广告位行业
 */
@Data
public class SlotTagDTO implements Serializable {

    private static final long serialVersionUID = 4389412810752060631L;

    private Long slotId;

    private List<String> slotProperties;

    private String industry;
}
