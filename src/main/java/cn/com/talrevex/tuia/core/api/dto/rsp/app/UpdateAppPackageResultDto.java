/*
 * Outcome of a package update, with add and delete each carried as a single String.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.app;

import lombok.Data;

import java.io.Serializable;

@Data
public class UpdateAppPackageResultDto implements Serializable {

    private static final long serialVersionUID = -333268619244075478L;

    private String add;

    private String delete;
}
