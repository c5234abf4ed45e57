/*
 * Plain product record; Lombok's @Data generates getters, setters, equals, hashCode and toString
 * from its fields, with isDelete a nullable Boolean flag.
 */
package cn.com.talrevex.tuia.purchase.web.api.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class PbpProductDto implements Serializable {

    private static final long serialVersionUID = 3123645541844799251L;

    private Long id;

    private String productName;

    private String appPackage;

    private Integer productType;

    private String downloadLink;

    private String remarkInfo;

    private Boolean isDelete;

    private String cpsTaskCode;
}
