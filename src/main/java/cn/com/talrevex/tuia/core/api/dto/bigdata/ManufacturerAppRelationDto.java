/*
 * No fields, so it carries no data and all instances are equal.
 */
package cn.com.talrevex.tuia.core.api.dto.bigdata;

import lombok.Data;

import java.io.Serializable;

@Data
public class ManufacturerAppRelationDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
