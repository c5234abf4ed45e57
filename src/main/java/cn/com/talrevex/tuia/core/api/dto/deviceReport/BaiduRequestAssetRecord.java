/*
 * Empty serializable record; it carries no data and all instances compare equal.
 */
package cn.com.talrevex.tuia.core.api.dto.deviceReport;

import lombok.Data;

import java.io.Serializable;

@Data
public class BaiduRequestAssetRecord implements Serializable {

    private static final long serialVersionUID = 1L;
}
