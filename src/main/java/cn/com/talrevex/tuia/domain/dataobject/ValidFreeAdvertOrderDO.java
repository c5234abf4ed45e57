/*
 * Row holding an advert id and an agent id, the key of a free launch entry.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import lombok.Data;

/**
 * An advert (or agent) that may still be launched free.
 */
@Data
public class ValidFreeAdvertOrderDO extends BaseDO {

    private static final long serialVersionUID = 737513818050312755L;

    private Long advertId;

    private Long agentId;
}
