/*
 * Image record tied to an advert: url, description, designer name and material type, under its own
 * id.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import lombok.Data;

@Data
public class ImageDto implements Serializable {

    private static final long serialVersionUID = 453450248373088615L;

    private String imageUrl;

    private String imageDesc;

    private Long id;

    private String designer;

    private Long advertId;

    private Integer materialType;
}
