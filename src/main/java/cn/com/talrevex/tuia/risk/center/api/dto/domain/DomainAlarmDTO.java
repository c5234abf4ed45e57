/*
 * Holds one domain alarm setting as a serializable value, with Lombok's @Data generating its
 * getters, setters, equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.risk.center.api.dto.domain;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class DomainAlarmDTO implements Serializable {
    /**
     * Kept fixed so serialized instances stay readable across builds as long as the field layout
     * stays compatible.
     */
    private static final long serialVersionUID = -7772096397011064661L;
    /**
     * 主键
     */
    private Long id;
    /**
     * 平台类型
     */
    private Integer platformType;
    /**
     * 域名类型
     */
    private Integer domainType;
    /**
     * 备用域名库存告警数
     */
    private Integer domainStock;
    /**
     * 告警阈值
     */
    private Integer alarmThreshold;
    /**
     * 告警人
     */
    private String alarmMen;
    /**
     * 负责人员  相关的接收人员
     */
    private String adminName;
    /**
     * 创建时间
     */
    private Date gmtCreate;
    /**
     * 广告主行业开关
     */
    private String newTrade;
}
