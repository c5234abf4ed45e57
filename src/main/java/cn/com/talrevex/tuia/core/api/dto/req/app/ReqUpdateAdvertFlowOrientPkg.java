/*
 * Request naming an operation type, an advert package, an advert and the orient package ids chosen
 * for it.
 */
package cn.com.talrevex.tuia.core.api.dto.req.app;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * Lombok generates accessors, equals, hashCode and toString, and selectOrientPkgIds is stored as
 * given and stays null until set.
 */
@Data
@EqualsAndHashCode
@ToString
public class ReqUpdateAdvertFlowOrientPkg implements Serializable {

    /**
     * A fixed UID keeps serialized requests matched to this class while its fields change
     * compatibly.
     */
    private static final long serialVersionUID = -2477828586380767347L;

    /**
     * 操作类型
     */
    private Integer type;
    
    /**
     * 广告包ID
     */
    private Long advertPackageId;
    
    /**
     * 广告ID
     */
    private Long advertId;
    
    /**
     * 选择的投放包ID
     */
    private List<Long> selectOrientPkgIds;
}
