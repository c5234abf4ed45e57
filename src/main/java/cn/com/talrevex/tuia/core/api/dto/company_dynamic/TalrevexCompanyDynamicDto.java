/*
 * Adds a type code and a list of language version codes to the base record.
 */
package cn.com.talrevex.tuia.core.api.dto.company_dynamic;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.List;

/**
 * callSuper puts the inherited id, topic and date into equals and hashCode too.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class TalrevexCompanyDynamicDto extends BaseCompanyDynamicDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer type;

    private List<Integer> languageVersion;
}
