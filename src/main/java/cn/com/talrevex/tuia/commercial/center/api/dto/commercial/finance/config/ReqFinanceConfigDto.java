/*
 * Field-less serializable class with a pinned serialVersionUID.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.finance.config;

import java.io.Serializable;

public class ReqFinanceConfigDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
