/*
 * Links one landing page id to one A/B test id, so a test with several pages needs several rows.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import lombok.Data;

/**
 * A landing page in a group of a material's A/B test.
 */
@Data
public class MaterialPromoteBindABTestGroupDO extends BaseDO {

    private static final long serialVersionUID = 648025622815997945L;

    private Long abTestId;

    private Long promoteId;
}
