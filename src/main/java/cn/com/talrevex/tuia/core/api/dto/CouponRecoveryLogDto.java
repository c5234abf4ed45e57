/*
 * Serializable carrier holding only a nullable Integer status, with Lombok accessors.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import lombok.Data;

@Data
public class CouponRecoveryLogDto implements Serializable {

    private static final long serialVersionUID = 1859886217493217743L;

    private Integer status;
}
