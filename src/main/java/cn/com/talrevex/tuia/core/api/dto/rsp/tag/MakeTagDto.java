/*
 * Serializable Lombok holder with no instance fields, so every instance equals every other.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.tag;

import lombok.Data;

import java.io.Serializable;

@Data
public class MakeTagDto implements Serializable {

    private static final long serialVersionUID = 1030979071630491672L;
}
