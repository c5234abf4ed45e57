/*
 * Serializable page type with only its serialVersionUID and no fields.
 */
package cn.com.talrevex.tuia.purchase.web.api.dto;

import java.io.Serializable;

public class TuiaDailyPageDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
