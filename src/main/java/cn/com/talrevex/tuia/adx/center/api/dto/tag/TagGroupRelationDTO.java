/*
 * Serializable Lombok data class with no fields, so any two instances compare equal.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.tag;

import lombok.Data;

import java.io.Serializable;

@Data
public class TagGroupRelationDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
