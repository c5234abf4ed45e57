/*
 * Serializable holder for saving new-media settings, pairing lists of app and slot IDs with a
 * traffic share ratio, cooldown days, cold-start flag and import type.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.newMedia;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class NewMediaSaveDTO implements Serializable {
    private List<Long> appIds;
    private List<Long> slotIds;
    //流量分成比率
    private Integer flowBreakoutRatio;
    //冷却天数
    private Integer removePeriod;
    //是否冷启动
    private Integer isColdStart;
    //导入类型
    private String importType;
}
