/*
 * Serializable advert summary: id, name, status and a budget kept as text; Lombok @Data generates
 * accessors, equals and toString.
 */
package cn.com.talrevex.tuia.core.api.dto.rta;

import java.io.Serializable;

import lombok.Data;

@Data
public class RTAAdvertDto implements Serializable {
   private static final long serialVersionUID = -7959155468215286964L;
    /** 广告编号*/
    private Long adId;
    /** 广告名称*/
    private String adName;
    /** 广告状态 */
    private Integer status;
    /** 预算*/
    private String  budget;
}
