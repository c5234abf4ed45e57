/*
 * Pairs a curDate with a packageBudget; both fields are nullable and the Date is held by
 * reference.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.data;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class RspAdvertPackageTransformDto implements Serializable {

    private static final long serialVersionUID = 969056938310132768L;

    private Date curDate;

    private Long packageBudget;
}
