/*
 * Carries a list of tagNums strings; the generated setter stores the list reference as given.
 */
package cn.com.talrevex.tuia.core.api.dto.req.tag;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class ReqNewTagDto implements Serializable {

    private static final long serialVersionUID = -1136775077105150295L;

    private List<String> tagNums;
}
