/*
 * Wraps a list of MaterialAuditResult entries as one response; the package-private field still
 * gets Lombok accessors.
 */
package cn.com.talrevex.tuia.core.api.dto.dsp.rsp;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class MaterialAuditResultRsp {

    List<MaterialAuditResult> rspList;

}
