/*
 * Filter by topic and by start and end dates, all strings with no format check here.
 */
package cn.com.talrevex.tuia.core.api.dto.company_dynamic;

import lombok.Data;

import java.io.Serializable;

@Data
public class CompanyDynamicQueryDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String topic;

    private String startDate;

    private String endDate;
}
