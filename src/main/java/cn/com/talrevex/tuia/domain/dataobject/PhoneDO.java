/*
 * Holds only a phone model name as text, beside the BaseDO fields.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import lombok.Data;

/**
 * A phone model and its price.
 */
@Data
public class PhoneDO extends BaseDO {

    private static final long serialVersionUID = 415625313158616856L;

    private String phoneType;
}
