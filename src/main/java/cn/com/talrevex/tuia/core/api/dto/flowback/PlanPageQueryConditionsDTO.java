/*
 * No fields, so it holds no data and all instances compare equal.
 */
package cn.com.talrevex.tuia.core.api.dto.flowback;

import lombok.Data;

import java.io.Serializable;

@Data
public class PlanPageQueryConditionsDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
