/*
 * Describes one spreadsheet error as a code and a description; instances are built with the Lombok
 * builder.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.travel.config;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
@Builder
public class ExcelErrorDTO implements Serializable {

    private String code;

    private String desc;

}
