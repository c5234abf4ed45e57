/*
 * No fields, so generated toString prints just the class name.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp;

import lombok.Data;

import java.io.Serializable;

@Data
public class RspMaterialRefuseInfo implements Serializable {

    private static final long serialVersionUID = 1137341285706160540L;
}
