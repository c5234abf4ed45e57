/*
 * Request carrying skin names, skin name-and-type pairs, activity ids, a string time range and an
 * experiment type; Lombok generates accessors, a builder and both constructors.
 */
package cn.com.talrevex.tuia.pangea.manager.biz.model.req;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class SkinActivityReq {

    private List<String> skinNames;
    /**
     * 皮肤信息,皮肤名称 + 皮肤类型
     */
    private List<SkinInfo> skinInfos;

    private List<Long> activityIds;
    /**
     * 开始时间
     */
    private String startTime;
    /**
     * 结束时间
     */
    private String endTime;
    /**
     * 实验类型
     */
    private Integer testType;

    @Data
    public static class SkinInfo {
        /**
         * 皮肤名称
         */
        private String skinName;
        /**
         * 皮肤类型
         */
        private String skinType;
    }
}
