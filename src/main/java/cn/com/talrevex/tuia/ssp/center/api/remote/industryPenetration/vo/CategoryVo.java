/*
 * Serializable value object whose equals, hashCode and toString come from Lombok @Data.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.industryPenetration.vo;

import lombok.Data;

import java.io.Serializable;

@Data
public class CategoryVo implements Serializable {

    private static final long serialVersionUID = 1L;
}
