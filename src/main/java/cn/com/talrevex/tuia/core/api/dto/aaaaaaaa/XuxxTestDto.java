/*
 * Empty serializable type whose only member is its fixed serialization version.
 */
package cn.com.talrevex.tuia.core.api.dto.aaaaaaaa;

import lombok.Data;

import java.io.Serializable;

@Data
public class XuxxTestDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
