/*
 * Serializable under version id 1, so recompiling keeps stream compatibility.
 */
package cn.com.talrevex.tuia.activity.center.api.dto.adx.unit;

import java.io.Serializable;

public class MaterialUnitUpdateDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
