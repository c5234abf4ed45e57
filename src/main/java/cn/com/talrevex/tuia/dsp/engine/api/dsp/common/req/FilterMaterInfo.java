/*
 * Empty Lombok data type; all instances compare equal, having no fields.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req;

import lombok.Data;

@Data
public class FilterMaterInfo {
}
