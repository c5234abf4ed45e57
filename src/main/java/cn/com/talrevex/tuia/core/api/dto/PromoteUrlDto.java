/*
 * Lombok serializable carrier holding only its version id.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import lombok.Data;

@Data
public class PromoteUrlDto implements Serializable {

    private static final long serialVersionUID = 3546841960108719911L;
}
