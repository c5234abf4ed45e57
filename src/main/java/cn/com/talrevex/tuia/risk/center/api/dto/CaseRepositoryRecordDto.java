/*
 * Serializable type with no fields, only the serial version id.
 */
package cn.com.talrevex.tuia.risk.center.api.dto;

import java.io.Serializable;

public class CaseRepositoryRecordDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
