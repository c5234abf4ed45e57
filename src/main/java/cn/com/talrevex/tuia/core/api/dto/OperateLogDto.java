/*
 * Lombok serializable carrier; the version id is its only member.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import lombok.Data;

@Data
public class OperateLogDto implements Serializable {

    private static final long serialVersionUID = 2849249048767377189L;
}
