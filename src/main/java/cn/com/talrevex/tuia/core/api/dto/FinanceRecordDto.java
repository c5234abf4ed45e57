/*
 * One account's finance entry: amounts in and out, an integer type, a remark, the date as a
 * string, and the company name.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import lombok.Data;

@Data
public class FinanceRecordDto implements Serializable {

    private static final long serialVersionUID = 3561781828167474164L;

    private Long balanceIn;

    private Long balanceOut;

    private String remark;

    private Integer type;

    private String curDate;

    private Long accountId;

    private String companyName;
}
