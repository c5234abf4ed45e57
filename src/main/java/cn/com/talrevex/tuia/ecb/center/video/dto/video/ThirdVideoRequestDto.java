/*
 * Serializable pair of a parameter string and a response string. Lombok supplies accessors plus
 * empty and all-field constructors, with arguments in the order param then rsp.
 */
package cn.com.talrevex.tuia.ecb.center.video.dto.video;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class ThirdVideoRequestDto implements Serializable {

	private static final long serialVersionUID = -8606108692756281740L;

	private String param;
	
	private String rsp;
}
