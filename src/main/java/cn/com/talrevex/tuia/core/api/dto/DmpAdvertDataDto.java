/*
 * Associates an advert and orient id with a tag id and a testTag string, under its own id.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import lombok.Data;

@Data
public class DmpAdvertDataDto implements Serializable {

    private static final long serialVersionUID = 1958676262959538869L;

    private Long id;

    private Long tagId;

    private String testTag;

    private Long orientId;

    private Long advertId;
}
