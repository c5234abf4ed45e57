/*
 * Serializable DTO without instance fields; Lombok @Data supplies equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class OperateLogDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
