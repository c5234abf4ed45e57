/*
 * Base record with id, topic and a date string, extended by TalrevexCompanyDynamicDto.
 */
package cn.com.talrevex.tuia.core.api.dto.company_dynamic;

import lombok.Data;

import java.io.Serializable;

@Data
public class BaseCompanyDynamicDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String topic;

    private String date;
}
