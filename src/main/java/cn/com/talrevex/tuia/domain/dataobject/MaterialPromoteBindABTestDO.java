/*
 * Header row for a material's A/B test: the material id and an integer status code.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import lombok.Data;

/**
 * A material's landing page A/B test.
 */
@Data
public class MaterialPromoteBindABTestDO extends BaseDO {

    private static final long serialVersionUID = 376719947063590888L;

    private Long materialId;

    private Integer status;
}
