/*
 * A tag entry with its id, tag code and tagName, under the dmpId and dmpName it belongs to.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import lombok.Data;

@Data
public class DmpTagDto implements Serializable {

    private static final long serialVersionUID = 1118909415290449967L;

    private String tag;

    private Long dmpId;

    private Long id;

    private String tagName;

    private String dmpName;
}
