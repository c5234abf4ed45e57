/*
 * Serializable parameter holder carrying one app id, a list of app ids and a check type; Lombok
 * @Data generates its getters, setters, equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.ssp.center.api.params;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class LatestRecordQueryParam implements Serializable {

    /**
     * 媒体编号
     */
    private Long     appId;

    /**
     * 媒体编号列表
     */
    private List<Long> appIds;

    /**
     * 审核类型 0全屏直投，1半屏直投 2落地页
     */
    private Integer checkType;

}
