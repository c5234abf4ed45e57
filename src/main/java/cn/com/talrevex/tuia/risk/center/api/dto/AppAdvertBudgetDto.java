/*
 * Serializable type with no fields, only a serial version id.
 */
package cn.com.talrevex.tuia.risk.center.api.dto;

import java.io.Serializable;

public class AppAdvertBudgetDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
