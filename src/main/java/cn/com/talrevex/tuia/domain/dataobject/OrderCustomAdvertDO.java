/*
 * One custom ordering rule for a slot: customDim is an integer code, customValue that dimension's
 * value as text, customOrder the rank.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import lombok.Data;

/**
 * A custom ordering rule of a slot's adverts: its dimension, value and rank.
 */
@Data
public class OrderCustomAdvertDO extends BaseDO {

    private static final long serialVersionUID = 114620777227773345L;

    private Long slotId;

    private Integer customDim;

    private String customValue;

    private Integer customOrder;
}
