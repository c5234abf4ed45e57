/*
 * Bundles a slot DTO list with a jump link and group flag, while the static PANGU_KEY
 * configuration name stays outside serialized state.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class SlotAndAppNameResp implements Serializable {
    /**
     * 配置名称
     */
    public static final String PANGU_KEY = "slots.group";

    /**
     * slot列表
     */
    private List<SlotDto> slotDtoList;

    /**
     * 跳转链接
     */
    private String jumpUrl;

    /**
     * 组flag，点击跳转
     */
    private String groupFlag;
}
