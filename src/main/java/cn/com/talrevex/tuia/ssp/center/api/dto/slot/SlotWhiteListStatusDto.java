package cn.com.talrevex.tuia.ssp.center.api.dto.slot;

import lombok.Data;

import java.io.Serializable;

/**
 * 功能：广告位 白名单 开关设置 dto
 */
@Data
public class SlotWhiteListStatusDto implements Serializable {

    /**
     * 广告位 id
     */
    private Long id;
    /**
     * 白名单-是否打开 0否 1是
     */
    private Integer openWihteList;
    /**
     * 是否开启了同步白名单 0否 1是
     */
    private Integer isSyncWhiteList;

}
