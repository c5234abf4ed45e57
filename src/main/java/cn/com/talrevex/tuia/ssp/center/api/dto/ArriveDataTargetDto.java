/*
 * Lombok data holder for one ad slot's daily counts: slot clicks, activity access users, system ad
 * clicks and views, and prize wall clicks and views.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok builds accessor names from the snake_case fields, such as getSlot_click_pv. The all-args
 * constructor takes the seven values in declaration order and ends with slot_id.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ArriveDataTargetDto {

    /**
     * 本日广告位点击PV
     */
    private Long slot_click_pv;
    /**
     * 本日媒体活跃用户活动访问用户数
     */
    private Long act_access_pv;

    /**
     * 本日系统广告点击PV
     */
    private Long js_click_pv;

    /**
     * 本日系统广告展示PV
     */
    private Long js_visit_pv;

    /**
     * 本日积分墙点击PV
     */
    private Long prize_click_pv;

    /**
     * 本日积分墙展示PV
     */
    private Long prize_visit_pv;

    /**
     * 广告位id
     */
    private Long slot_id;
}
