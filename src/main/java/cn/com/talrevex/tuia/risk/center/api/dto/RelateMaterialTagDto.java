/*
 * Lombok bean for a tag that holds a numeric id next to tagNum, a separate string field.
 */
package cn.com.talrevex.tuia.risk.center.api.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * 风控素材标签
 */
@Data
public class RelateMaterialTagDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String tagNum;
}
