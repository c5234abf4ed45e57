/*
 * Code and description pair; the all-args constructor takes code first and then desc, following
 * the field order.
 */
package cn.com.talrevex.tuia.core.api.dto.statistics;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class TitleHeader implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;

    private String desc;
}
