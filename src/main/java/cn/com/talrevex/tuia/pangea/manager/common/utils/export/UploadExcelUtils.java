/*
 * Checks that the reader's current record, used as the CSV header, has at least two columns and
 * that the first two are not blank. Each failure raises MediaManagerException with its own error
 * code.
 */
package cn.com.talrevex.tuia.pangea.manager.common.utils.export;

import cn.com.talrevex.tuia.pangea.manager.common.constants.ErrorCode;
import cn.com.talrevex.tuia.pangea.manager.common.exception.MediaManagerException;

import java.io.IOException;

import org.apache.commons.lang3.StringUtils;
import org.jumpmind.symmetric.csv.CsvReader;

public class UploadExcelUtils {

	// 验证当前csv的第一行，至少两列且前两列表头不能为空
	public static void checkHeaders(CsvReader reader) throws MediaManagerException {
		String[] headers = null;
		try {
			headers = reader.getValues();
		} catch (IOException e) {
			// A read failure is reported with its own code, separate from the content checks.
			throw new MediaManagerException(ErrorCode.E0100008);
		}

		// A missing record and a blank title share E0700045, while too few columns use E0700046.
		// For example ["name",""] gives E0700045 and ["name"] gives E0700046. Columns after the
		// second are not checked.
		if (headers == null) {
			throw new MediaManagerException(ErrorCode.E0700045);
		}
		if (headers.length < 2) {
			throw new MediaManagerException(ErrorCode.E0700046);
		}
		String header1 = headers[0];
		String header2 = headers[1];
		if (StringUtils.isBlank(header1)) {
			throw new MediaManagerException(ErrorCode.E0700045);
		}
		if (StringUtils.isBlank(header2)) {
			throw new MediaManagerException(ErrorCode.E0700045);
		}

	}
}
