/*
 * Empty serializable class; serialVersionUID is its only member.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.richman;

import java.io.Serializable;

public class RichManSignInfoDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
