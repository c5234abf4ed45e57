/*
 * Lombok @Data DTO, Serializable, whose only member is serialVersionUID 1.
 */
package cn.com.talrevex.tuia.ecb.center.happyclear.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class HappyClearStarBoxLevelDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
