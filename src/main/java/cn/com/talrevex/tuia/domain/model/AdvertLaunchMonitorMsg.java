/*
 * Bundles the ids of an app, slot, advert, orient and material with the tag query times of that
 * app and slot.
 */
package cn.com.talrevex.tuia.domain.model;

import lombok.Data;

/**
 * tag等开关老化数据报警
 */
@Data
public class AdvertLaunchMonitorMsg {

    private Long appId;

    private Long slotId;

    private Long advertId;

    private Long orientId;

    private Long materialId;

    /**
     * Nested holders of per-app and per-slot tag times; null until set.
     */
    private AppTagQueryTime appTagQueryTime;

    private SlotTagQueryTime slotTagQueryTime;
}
