/*
 * Lombok tree for grouping activities by skin: each top-level node is a skin, and children lists
 * its activities, all with string title and key fields.
 */
package cn.com.talrevex.tuia.pangea.manager.biz.model.rsp;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 按皮肤分组的可测活动：title 为皮肤名称，key 为皮肤类型，children 为该皮肤下的活动
 */
@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class SkinActivityRsp {

    private String title;

    private String key;

    private List<ActivityInfo> children;

    /**
     * 活动：title 为活动名称，key 为活动id
     */
    @Builder
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class ActivityInfo {

        private String title;

        /**
         * Activity ids are stored as strings here, so callers convert them to text when building
         * and parse them back when reading.
         */
        private String key;
    }
}
