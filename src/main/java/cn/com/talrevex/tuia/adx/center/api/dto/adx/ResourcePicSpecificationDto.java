/*
 * Serializable holder with no instance fields, so no specification values are stored yet.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.adx;

import lombok.Data;

import java.io.Serializable;

@Data
public class ResourcePicSpecificationDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
