/*
 * Tests ExcelUtil.parseExcel by building a workbook in memory, sending it as an uploaded file and
 * reading it back into Line objects. Each annotated field takes the cell in the column its
 * annotation gives. The tests check the title-row flag, conversion from numeric, boolean and date
 * cells, and the errors for bad text, a wrong file name and a missing file.
 */
package cn.com.talrevex.tuia.adx.center.api.util;

import cn.com.talrevex.tuia.adx.center.api.annotation.ExcelRowIndex;
import cn.com.talrevex.tuia.adx.center.api.exception.ActivityCenterException;

import java.io.ByteArrayOutputStream;
import java.util.Date;
import java.util.List;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.mock.web.MockMultipartHttpServletRequest;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

class ExcelUtilTest {

    /**
     * Columns 0 to 3 map to the four annotated fields; notMapped has no annotation and is expected
     * to stay null.
     */
    public static class Line {
        @ExcelRowIndex(0)
        private String name;
        @ExcelRowIndex(1)
        private Integer count;
        @ExcelRowIndex(2)
        private boolean enabled;
        @ExcelRowIndex(3)
        private Date day;
        private String notMapped;
    }

    /**
     * Row r of the sheet is built from rows[r]. The workbook bytes become a part named "file"
     * under the given file name, so each test can vary only the name.
     */
    private static MockMultipartHttpServletRequest upload(String fileName, Object[]... rows) throws Exception {
        XSSFWorkbook workbook = new XSSFWorkbook();
        Sheet sheet = workbook.createSheet();
        CellStyle dateStyle = workbook.createCellStyle();
        dateStyle.setDataFormat(workbook.createDataFormat().getFormat("yyyy-mm-dd hh:mm:ss"));
        for (int r = 0; r < rows.length; r++) {
            Row row = sheet.createRow(r);
            for (int c = 0; c < rows[r].length; c++) {
                Object value = rows[r][c];
                // Every Number is written as a double, so 12 reaches the parser as 12.0 and must
                // still land in the Integer field.
                if (value instanceof Number) {
                    row.createCell(c).setCellValue(((Number) value).doubleValue());
                } else if (value instanceof Date) {
                    row.createCell(c).setCellValue((Date) value);
                    // Excel stores a date as a number; the date format on the cell is what marks
                    // it as a date.
                    row.getCell(c).setCellStyle(dateStyle);
                } else if (value instanceof Boolean) {
                    row.createCell(c).setCellValue((Boolean) value);
                } else {
                    // Any other value is cast to String, so a row may hold only strings, numbers,
                    // dates and booleans, and "" gives an empty text cell.
                    row.createCell(c).setCellValue((String) value);
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        workbook.write(out);
        MockMultipartHttpServletRequest request = new MockMultipartHttpServletRequest();
        request.addFile(new MockMultipartFile("file", fileName, null, out.toByteArray()));
        return request;
    }

    @Test
    void rowsBelowTheTitleBecomeObjects() throws Exception {
        MockMultipartHttpServletRequest request = upload("units.xlsx",
                new Object[]{"name", "count", "enabled"}, new Object[]{"a", 12, true}, new Object[]{"b", 3.0, false});

        // true drops the first row, so the three header cells are not parsed and only two objects
        // come back.
        List<Line> lines = ExcelUtil.parseExcel(request, Line.class, true);

        assertThat(lines).extracting(l -> l.name).containsExactly("a", "b");
        // The 3.0 cell yields the Integer 3, as does the 12 written as 12.0.
        assertThat(lines).extracting(l -> l.count).containsExactly(12, 3);
        assertThat(lines).extracting(l -> l.enabled).containsExactly(true, false);
        assertThat(lines.get(0).notMapped).isNull();
    }

    @Test
    void aDateCellFillsADateField() throws Exception {
        Date day = new Date(1765843200000L);
        MockMultipartHttpServletRequest request = upload("units.xlsx", new Object[]{"a", 1, true, day});

        // The row has no title, so false keeps it, and the fourth cell fills day with the same
        // instant.
        assertThat(ExcelUtil.parseExcel(request, Line.class, false)).extracting(l -> l.day).containsExactly(day);
    }

    @Test
    void firstRowIsReadUnlessTitleSkippingIsAskedFor() throws Exception {
        MockMultipartHttpServletRequest request = upload("units.xlsx", new Object[]{"a", 1}, new Object[]{"b", 2});

        // A null flag keeps the first row, as false does, so both rows are read.
        assertThat(ExcelUtil.parseExcel(request, Line.class, null)).hasSize(2);
    }

    @Test
    void textInANumberColumnIsRefused() throws Exception {
        // "many" sits in column 1, which maps to the Integer count field.
        MockMultipartHttpServletRequest request = upload("units.xlsx", new Object[]{"a", "many"});

        assertThatThrownBy(() -> ExcelUtil.parseExcel(request, Line.class, false))
                .isInstanceOf(ActivityCenterException.class).hasMessageContaining("count").hasMessageContaining("many");
    }

    @Test
    void aBlankNumberCellLeavesTheFieldUnset() throws Exception {
        // The empty cell in the count column gives null, not an error, and the next row is still
        // read.
        MockMultipartHttpServletRequest request = upload("units.xlsx", new Object[]{"a", ""}, new Object[]{"b", 2});

        assertThat(ExcelUtil.parseExcel(request, Line.class, false)).extracting(l -> l.count).containsExactly(null, 2);
    }

    @Test
    void onlyAnUploadedExcelFileIsAccepted() throws Exception {
        // The bytes are the same valid workbook as in the passing tests and only the name differs,
        // so the refusal rests on the file name.
        assertThatThrownBy(() -> ExcelUtil.parseExcel(upload("units.csv", new Object[]{"a"}), Line.class, false))
                .isInstanceOf(ActivityCenterException.class).hasMessageContaining("excel格式有误");
        // A request with no file part at all fails with its own message.
        assertThatThrownBy(() -> ExcelUtil.parseExcel(new MockMultipartHttpServletRequest(), Line.class, false))
                .isInstanceOf(ActivityCenterException.class).hasMessageContaining("未解析到文件");
    }
}
