/*
 * Adds two Integer flags, isSyncBlackList and openBlackList, to everything inherited from
 * SlotWhiteListStatusDto.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.slot;

import lombok.Data;

import java.io.Serializable;

/**
 * 广告位黑白名单开关，在白名单开关之外加上黑名单开关
 */
@Data
public class SlotListStatusDto extends SlotWhiteListStatusDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer isSyncBlackList;

    private Integer openBlackList;
}
