/*
 * Serializable class declaring nothing but serialVersionUID.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.finance;

import java.io.Serializable;

public class FinanceConfigDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
