/*
 * Carries no data: a serializable shell holding only a fixed serialVersionUID value.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.monthreport;

import lombok.Data;

import java.io.Serializable;

@Data
public class AccountMonthReportPrePayRsp implements Serializable {

    private static final long serialVersionUID = 1L;
}
